/*
 * Shows a claim notification as HTML in a WebView. onCreate inflates the layout, binds the header
 * back action to finish, configures the WebView, subscribes to the view model's Result stream, and
 * then requests the notification. getClaimNotification reads an email id from the intent extras,
 * shows progress and asks the view model to load. Each emitted Result hides progress and then
 * either renders the HTML body or passes the error to handleError, with a retry that repeats the
 * whole request.
 */
package com.welvizo.feature.claim

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.welvizo.feature.claim.databinding.ActivityClaimNotificationBinding
import com.welvizo.feature.claim.viewmodel.ClaimNotificationViewModel
import com.welvizo.lib.core.ui.HeaderView
import dagger.hilt.android.AndroidEntryPoint
import java.nio.charset.StandardCharsets

@AndroidEntryPoint
class ClaimNotificationScreenActivity : Hilt_ClaimNotificationScreenActivity() {
    private val viewModel: ClaimNotificationViewModel by viewModels()
    private lateinit var binding: ActivityClaimNotificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClaimNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.headerView.bind(
            title = getString(R.string.claim_notification_title),
            onBackClick = {
                finish()
            }
        )
        // WebView settings are applied here, before the observer can load any content into it.
        setupWebView()

        viewModel.uiState.observe(this) { result ->
            when {
                result.isSuccess -> {
                    hideProgress()
                    // The base and history URLs are null, and a success carrying a null value
                    // renders as an empty page.
                    binding.webView.loadDataWithBaseURL(
                        null,
                        result.getOrNull().orEmpty(),
                        ClaimNotificationScreenActivity.TEXT_HTML_TYPE,
                        StandardCharsets.UTF_8.name(),
                        null
                    )
                }
                result.isFailure -> {
                    hideProgress()
                    // The retry lambda goes back through getClaimNotification, so the connection
                    // check and the progress indicator run again.
                    result.exceptionOrNull()?.let { handleError(it) { getClaimNotification() } }
                }
            }
        }

        getClaimNotification()
    }

    private fun getClaimNotification() {
        doOnConnectionAvailable {
            // Without extras nothing is requested and progress never shows; a missing key makes
            // getInt return 0, which is still sent as the id.
            intent.extras?.let { bundle ->
                bundle.getInt("KEY_CLAIM_NOTIFICATION_EMAIL_ID").let { emailCmId ->
                    showProgress()
                    viewModel.getClaimNotification(emailCmId)
                }
            }
        }
    }

    private fun setupWebView() {
        binding.webView.apply {
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isScrollbarFadingEnabled = false
            settings.javaScriptEnabled = true
        }
    }

    companion object {
        const val TEXT_HTML_TYPE = "text/html"
    }
}
