/*
 * Shows the terms and conditions document in a web view and lets the user accept it before moving
 * on. On creation, the activity inflates its binding, starts observing the view model's UI state,
 * sets up the header and footer, and then loads the document link from the view model into an
 * embedded viewer page. Tapping continue with the checkbox ticked calls the view model. The state
 * the view model then emits is what navigates to the dashboard or the policy selection screen.
 */
package com.welvizo.feature.auth

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.welvizo.feature.auth.databinding.ActivityTermConditionScreenBinding
import com.welvizo.feature.auth.model.TermConditionUiState
import com.welvizo.feature.auth.viewmodel.TermConditionViewModel
import com.welvizo.lib.core.utils.getVisibilityFromAttr
import com.welvizo.lib.navigation.FeatureAuthNavigator
import com.welvizo.lib.navigation.FeatureDashboardNavigator
import dagger.hilt.android.AndroidEntryPoint

/**
 * Display all details of T&C.
 *
 */

@AndroidEntryPoint
class TermConditionScreenActivity : Hilt_TermConditionScreenActivity() {

    /*
                ┌─────────────────────────┐
                │ ViewModel Declaration   │
                └─────────────────────────┘         */
    private val termConditionViewModel: TermConditionViewModel by viewModels()

    /*
                ┌─────────────────────────┐
                │ Views Declaration       │
                └─────────────────────────┘         */
    private lateinit var binding: ActivityTermConditionScreenBinding

    /*
                ┌─────────────────────────┐
                │ Global Declaration      │
                └─────────────────────────┘         */
    private val removePdfTopIcon =
        "javascript:(function() { document.getElementsByClassName('ndfHFb-c4YZDc-GSQQnc-LgbsSe ndfHFb-c4YZDc-to915-LgbsSe VIpgJd-TzA9Ye-eEGnhe ndfHFb-c4YZDc-LgbsSe')[0].style.display='none'; document.getElementsByClassName('ndfHFb-c4YZDc-Wrql6b')[0].setAttribute('style','width:0px');})()"

    /*
                ┌─────────────────────────┐
                │ Override Methods        │
                └─────────────────────────┘         */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermConditionScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each emitted state maps to one navigation call. This screen does not finish itself here,
        // so any closing is left to the navigator calls.
        termConditionViewModel.uiState.observe(this) { uiEvent ->
            when (uiEvent) {
                is TermConditionUiState.OpenDashboard -> {
                    navigator.openDashboardScreen(this@TermConditionScreenActivity, true, false)
                }
                is TermConditionUiState.OpenSelectPolicy -> navigator.openSelectPolicyScreen(this, true)
            }
        }
        // This must run after the binding is inflated, because both setupUi and loadTermsURL read
        // views from it.
        setupUi()
        loadTermsURL()
    }

    /*
                ┌─────────────────────────┐
                │ Setup UI                │
                └─────────────────────────┘         */
    private fun setupUi() {
        if (intent != null && intent.extras != null) {
            // A missing key reads as false, which hides the footer. With no extras at all, the
            // footer keeps the visibility set in its layout.
            val isShowButton = intent.extras!!.getBoolean("NeedConfirmationMode")
            binding.llFooter.visibility = if (isShowButton) View.VISIBLE else View.GONE
        }

        val legacyUi = getVisibilityFromAttr(R.attr.insurerLegacyUiVisibility)
        // Only the value 2 selects the short title; every other value uses the full title. Both
        // variants close the screen when the header's back action is used.
        if (legacyUi == 2) {
            binding.headerView.bind(getString(R.string.term_condition_short_title), null, { finish() })
        } else {
            binding.headerView.bind(getString(R.string.term_condition_title), null, { finish() })
        }

        binding.btnContinue.setOnClickListener {
            handleContinueClick()
        }
    }

    /*
                ┌─────────────────────────┐
                │ Web View                │
                └─────────────────────────┘   */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadTermsURL() {
        showProgress()
        binding.pdfView.apply {
            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)
            webViewClient = object : WebViewClient() {
                // The flag starts false for each new client, and every loadTermsURL call installs
                // a new client.
                var checkOnPageStart = false
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    checkOnPageStart = true
                    showProgress()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // A finish with no start seen by this client triggers a complete reload
                    // through loadTermsURL, which installs a fresh client. Otherwise the progress
                    // is hidden and the script is injected.
                    if (checkOnPageStart) {
                        hideProgress()
                        // Loading a javascript: URL runs the script on the current page. It hides
                        // the first element with one class set and sets the width of the first
                        // element with another class to zero. This relies on JavaScript being
                        // enabled above.
                        this@apply.loadUrl(removePdfTopIcon)
                    } else {
                        loadTermsURL()
                    }
                }
            }
        }
        val termConditionLink = termConditionViewModel.termConditionLink
        // The link is appended as the url query parameter without encoding, so any characters in
        // it stay part of the viewer URL.
        binding.pdfView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=$termConditionLink")
    }

    /*
                ┌─────────────────────────┐
                │ Click Listener          │
                └─────────────────────────┘   */
    private fun handleContinueClick() {
        // An unchecked box only shows an alert, and nothing is sent to the view model.
        if (!binding.cbAccept.isChecked) {
            showAlertDialog(getString(R.string.term_continue_check_agree_message), getString(R.string.common_ok), false)
        } else {
            termConditionViewModel.acceptContinueTnC()
        }
    }
}
