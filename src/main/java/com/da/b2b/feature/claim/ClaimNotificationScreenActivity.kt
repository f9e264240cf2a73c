/*
 * Shows a claim notification email as HTML in a WebView. onCreate binds the layout and header,
 * configures the WebView, and starts observing the view model before asking it for the email with
 * ids taken from the launching intent. The loading state shows progress, while the content and
 * error states hide it before rendering or reporting.
 */
package com.da.b2b.feature.claim

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.welvizo.lib.core.utils.orDefault
import com.da.b2b.feature.claim.databinding.PhoenixActivityClaimNotificationBinding
import com.da.b2b.feature.claim.model.ClaimNotificationEmailUiState
import com.da.b2b.feature.claim.viewmodel.ClaimNotificationViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.nio.charset.StandardCharsets

@AndroidEntryPoint
class ClaimNotificationScreenActivity : Hilt_ClaimNotificationScreenActivity() {

    /**
     * Assigned at the start of onCreate; any access before that throws.
     */
    private lateinit var binding: PhoenixActivityClaimNotificationBinding

    private val viewModel by viewModels<ClaimNotificationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PhoenixActivityClaimNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.headerView.bind(
            title = getString(R.string.phoenix_claim_notification_title),
            onBackClick = { finish() }
        )

        setupWebView()

        viewModel.uiState.observe(this) { uiState ->
            when (uiState) {
                is ClaimNotificationEmailUiState.Content -> {
                    hideProgress()
                    // No base or history URL is given, and the string is passed with the text/html
                    // type and the UTF-8 encoding name.
                    binding.webView.loadDataWithBaseURL(
                        null,
                        uiState.htmlString,
                        TEXT_HTML_TYPE,
                        StandardCharsets.UTF_8.name(),
                        null
                    )
                }

                is ClaimNotificationEmailUiState.Error -> {
                    hideProgress()
                    // The retry action comes from the state, so the view model decides what a
                    // retry does.
                    handleError(uiState.throwable, binding.root, uiState.onRetryAction)
                }

                ClaimNotificationEmailUiState.Loading -> {
                    showProgress()
                }
            }
        }

        getClaimNotification()
    }

    private fun getClaimNotification() {
        // With no extras or missing keys, the id ends up 0 and the UUID empty, and both are still
        // passed to the view model.
        val claimNotificationEmailId =
            intent.extras?.getLong("KEY_CLAIM_NOTIFICATION_EMAIL_ID").orDefault(0L)
        val claimUuid = intent.extras?.getString("KEY_CLAIM_UUID").orEmpty()
        viewModel.getClaimNotification(claimUuid, claimNotificationEmailId)
    }

    private fun setupWebView() {
        // Scrollbars are drawn over the content edge and stay visible instead of fading out.
        binding.webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        binding.webView.isScrollbarFadingEnabled = false
        binding.webView.settings.javaScriptEnabled = true
    }

    companion object {
        const val TEXT_HTML_TYPE = "text/html"
    }
}
