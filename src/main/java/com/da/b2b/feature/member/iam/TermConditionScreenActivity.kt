/*
 * Shows the terms and conditions document inside a WebView through an embedded online viewer, and
 * can show a footer with an accept checkbox and a continue button. Accepting is passed to the view
 * model, and any later uiState emission sends the user to the dashboard with the task cleared. The
 * binding must be inflated before the UI setup and page load, which both use it.
 */
package com.da.b2b.feature.member.iam

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.welvizo.lib.core.model.MessageTypeEnum
import com.welvizo.lib.core.model.ToastModel
import com.da.b2b.feature.member.iam.databinding.ActivityTermConditionScreenV4Binding
import com.da.b2b.feature.member.iam.viewmodel.TermConditionViewModel
import com.da.lib.navigation.FeaturePolicyNavigator
import com.da.lib.navigation.InsurerNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TermConditionScreenActivity : Hilt_TermConditionScreenActivity() {
    private lateinit var binding: ActivityTermConditionScreenV4Binding
    private val termConditionViewModel: TermConditionViewModel by viewModels()

    @Inject
    lateinit var insurerNavigator: InsurerNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermConditionScreenV4Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // Every emission opens the dashboard, whatever its value, and forwards the optional
        // "deeplink" Uri extra. The cast throws unless the injected navigator also implements
        // FeaturePolicyNavigator.
        termConditionViewModel.uiState.observe(this@TermConditionScreenActivity) { screenUiState ->
            (insurerNavigator as FeaturePolicyNavigator).openDashboardScreen(
                this,
                isFinishSourceScreen = true,
                shouldCheckBiometric = false,
                clearTask = true,
                appLinkData = intent.getParcelableExtra<Uri>("deeplink")
            )
        }
        setupUi()
        loadTermsURL()
    }

    private fun setupUi() {

        // getBoolean returns false when the key is absent, so the footer is hidden unless the flag
        // is passed. With no extras at all, the layout's default visibility stays.
        intent?.extras?.let {
            val needConfirmationMode = it.getBoolean("NeedConfirmationMode")
            binding.llFooter.isVisible = needConfirmationMode
        }

        binding.headerView.bind(
            getString(R.string.iam_term_condition_short_title),
            onBackClick = {
                finish()
            }
        )

        binding.btnContinue.setOnClickListener {
            handleContinueClick()
        }
    }

    private fun loadTermsURL() {
        showProgress()
        // JavaScript is needed so the javascript: URL loaded after each finished page can run in
        // it.
        binding.pdfView.settings.javaScriptEnabled = true
        binding.pdfView.settings.setSupportZoom(true)
        binding.pdfView.webViewClient = object : WebViewClient() {
            // Each call makes a new client, so the flag starts false for every load. If a page
            // finishes before any start callback was seen, the whole load is repeated.
            var checkOnPageStart: Boolean = false
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                checkOnPageStart = true
                showProgress()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (checkOnPageStart) {
                    hideProgress()
                    // This runs the script in the loaded page to hide the viewer's top button and
                    // shrink its bar. The property is set at construction, so it is ready here.
                    binding.pdfView.loadUrl(removePdfTopIcon)
                } else {
                    // The page finished without ever starting, so load it again
                    loadTermsURL()
                }
            }
        }
        val termConditionLink = termConditionViewModel.getTermConditionLink()
        // The view model's link is passed as the viewer's url query parameter.
        binding.pdfView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=$termConditionLink")

    }

    // Hides the embedded viewer's top toolbar button and collapses its bar
    private val removePdfTopIcon =
        "javascript:(function() {" +
                " document.getElementsByClassName('ndfHFb-c4YZDc-GSQQnc-LgbsSe ndfHFb-c4YZDc-to915-LgbsSe VIpgJd-TzA9Ye-eEGnhe ndfHFb-c4YZDc-LgbsSe')[0].style.display='none';" +
                " document.getElementsByClassName('ndfHFb-c4YZDc-Wrql6b')[0].setAttribute('style','width:0px');" +
                "})()"

    private fun handleContinueClick() {
        // If the box is unchecked, an info snackbar anchored to the root appears and nothing else
        // happens. Otherwise the view model handles acceptance, and its result reaches the
        // observer set up in onCreate.
        if (!binding.cbAccept.isChecked) {
            showSnackbar(
                ToastModel(
                    getString(R.string.iam_term_continue_check_agree_message),
                    getString(R.string.common_ok),
                    type = MessageTypeEnum.INFO,
                    view = binding.clRoot
                )
            )
        } else {
            termConditionViewModel.acceptContinueTnC()
        }
    }

}
