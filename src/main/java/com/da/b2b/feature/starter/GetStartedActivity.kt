/*
 * Shows the entry screen where a member starts login or sign-up, with a version label and a
 * tappable terms and privacy line, and routes to a flow after an NRIC check. Button taps open the
 * NRIC sheet, whose result goes to GetStartedViewModel. The view model's uiState then drives the
 * progress indicator, errors, a policy picker or navigation. A chosen policy picks either the nb2b
 * flow through the insurer navigator or the legacy flow through the adept navigator, and both get
 * the NRIC in a Bundle.
 */
package com.da.b2b.feature.starter

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.welvizo.lib.core.utils.getColorFromAttr
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.core.utils.setDebounceListener
import com.welvizo.lib.navigation.AdeptNavigator
import com.welvizo.lib.navigation.FeatureAuthNavigator
import com.da.b2b.feature.starter.databinding.ActivityGetStartedBinding
import com.da.b2b.feature.starter.model.GetStartedUiState
import com.da.b2b.feature.starter.viewmodel.GetStartedViewModel
import com.da.lib.navigation.FeatureMemberIamNavigator
import com.da.lib.navigation.InsurerNavigator
import com.da.nb2b.insurer.sdk.jellyfish.domain.model.JellyfishPolicyModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GetStartedActivity : Hilt_GetStartedActivity() {

    /**
     * Set in onCreate before any listener or observer reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityGetStartedBinding

    @Inject
    lateinit var navigator: AdeptNavigator

    @Inject
    lateinit var insurerNavigator: InsurerNavigator

    /**
     * Scoped to this activity, so it outlives configuration changes and keeps its uiState and
     * config models.
     */
    private val getStartedViewModel by viewModels<GetStartedViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before setupListeners and setupObserver, since both reach views through
        // binding.
        binding = ActivityGetStartedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupListeners()
        setupObserver()
        // Fills the version format string with the configured appVersion.
        binding.tvVersion.text = getString(R.string.starter_login_version_text_format, getStartedViewModel.appConfigModel.appVersion)
    }

    private fun setupListeners() {
        // Both buttons ask for the NRIC first; its policies decide which login or sign-up opens.
        binding.btnLogin.setDebounceListener {
            showNricVerify(true)
        }
        binding.tvSignUp.setDebounceListener {
            showNricVerify(false)
        }
        setupTermCondition(getStartedViewModel.appConfigModel.appName)
    }

    private fun showNricVerify(isLoginFlow: Boolean) {
        // A remembered NRIC is filled in for the member.
        val nric = if (getStartedViewModel.isRememberUsername()) getStartedViewModel.getCacheNric() else ""
        // The lambda gets the NRIC the member confirms; isLoginFlow rides along so the later
        // uiState can say whether login or sign-up opens.
        NricVerifyBottomSheetFragment.show(supportFragmentManager, nric) {
            getStartedViewModel.validateMemberByNric(it, isLoginFlow)
        }
    }

    private fun setupObserver() {
        // Every state except Loading hides the progress indicator before it acts.
        getStartedViewModel.uiState.observe(this) { uiState ->
            when (uiState) {
                GetStartedUiState.Loading -> {
                    showProgress()
                }

                is GetStartedUiState.Error -> {
                    hideProgress()
                    handleError(uiState.throwable, getTopShowingView())
                }

                is GetStartedUiState.OpenLegacyNavigationFlow -> {
                    hideProgress()
                    openLegacyFlow(uiState.isLoginFlow, uiState.nric)
                }

                is GetStartedUiState.OpenNb2bNavigationFlow -> {
                    hideProgress()
                    // needMigrate is true only when the account exists but is not fully migrated:
                    // accountCreated=true and fullyMigrated=false gives true, while
                    // accountCreated=false or fullyMigrated=true gives false.
                    openNb2bFlow(
                        uiState.isLoginFlow,
                        if (uiState.policy.accountCreated && !uiState.policy.fullyMigrated) {
                            true
                        } else {
                            false
                        },
                        uiState.policy.nric
                    )
                }

                is GetStartedUiState.MultiplePolicy -> {
                    hideProgress()
                    showSelectPolicyDialog(uiState.policies, uiState.isLoginFlow)
                }

                // A missing policy goes through the same error path as a failure, with the
                // not-found text wrapped in a Throwable.
                GetStartedUiState.PolicyNricNotFound -> {
                    hideProgress()
                    handleError(
                        Throwable(getString(R.string.starter_nric_not_found)),
                        getTopShowingView()
                    )
                }
            }
        }
    }

    private fun showSelectPolicyDialog(
        policies: List<JellyfishPolicyModel>,
        isLoginFlow: Boolean
    ) {
        // The dialog gets a mutable copy of the list, and the callback gets the picked item.
        PolicyDropdownDialog.show(this.supportFragmentManager,
            policies.toMutableList(),
            { baseModel ->
                when (baseModel) {
                    is JellyfishPolicyModel -> {
                        // System "v4", matched without regard to case, goes to the nb2b flow with
                        // the same migration rule as a single policy. Any other system value,
                        // empty included, goes to the legacy flow.
                        if (baseModel.system.equals("v4", true)) {
                            openNb2bFlow(
                                isLoginFlow,
                                if (baseModel.accountCreated && !baseModel.fullyMigrated) {
                                    true
                                } else {
                                    false
                                },
                                baseModel.nric
                            )
                        } else {
                            openLegacyFlow(isLoginFlow, baseModel.nric)
                        }
                    }
                }
                // Hides the soft keyboard of whichever view has focus after a pick; nothing
                // happens if no view has focus.
                currentFocus?.let {
                    it.hideKeyboard()
                }
            },
            getString(R.string.starter_select_policy_title)
        )
    }

    /**
     * Errors are shown against the root layout.
     */
    private fun getTopShowingView(): View {
        return binding.clRoot
    }

    private fun openNb2bFlow(isLoginFlow: Boolean, needMigrate: Boolean, nric: String) {
        val bundle = Bundle()
        // The receiving screen reads these two keys, so renaming either breaks the handoff.
        bundle.putBoolean("NEED_MIGRATE_ACCOUNT", needMigrate)
        bundle.putString("KEY_NRIC", nric)
        if (isLoginFlow) {
            // Only login forwards the launch intent's deeplink Uri and external data. A missing
            // external bundle becomes an empty one, while the deeplink may stay null.
            val deeplinkData: Uri? = intent.getParcelableExtra("deeplink")
            val externalData: Bundle = intent.getBundleExtra("EXTRA_EXTERNAL_DATA") ?: bundleOf()
            (insurerNavigator as FeatureMemberIamNavigator).openLoginScreen(this, false, false, bundle, deeplinkData, externalData)
        } else {
            (insurerNavigator as FeatureMemberIamNavigator).openSignUpScreen(this, false, bundle)
        }
    }

    private fun openLegacyFlow(isLoginFlow: Boolean, nric: String) {
        val bundle = Bundle()
        bundle.putString("KEY_NRIC", nric)
        // Legacy sign-up opens without the bundle, so only legacy login receives the NRIC.
        if (isLoginFlow) {
            (navigator as FeatureAuthNavigator).openLoginScreen(this, false, false, bundle)
        } else {
            (navigator as FeatureAuthNavigator).openSignUpScreen(this, false)
        }
    }

    /**
     * Builds the title, then the terms text, " and ", then the privacy text. Each link gets an
     * underline, a click span and a colour span over its own range.
     */
    private fun setupTermCondition(appName: String) {
        val colorPrimary: Int = getColorFromAttr(R.attr.colorNeutralDark1)
        val clickPrivacyPolicy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                openWebPage(getStartedViewModel.insurerModel.privacyPolicyURL)
            }

            // The privacy link draws underlined, while the terms link turns underline off in its
            // draw state; a separate UnderlineSpan still covers each link's range.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }
        val spannableString: SpannableStringBuilder = SpannableStringBuilder()

        spannableString.append(
            getString(
                R.string.starter_term_condition_title,
                appName
            )
        )
        val foregroundColorSpanPrivacyPolicy: ForegroundColorSpan =
            ForegroundColorSpan(colorPrimary)
        // Taken right after the title, so it equals iStartIndexConditional, and this colour span
        // ends up over the terms text.
        val iStartIndexPrivacy: Int = spannableString.length

        val clickTermConditional: ClickableSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                (insurerNavigator as FeatureMemberIamNavigator).openTermConditionScreen(this@GetStartedActivity, shouldConfirm = false, finishSource = false)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val iStartIndexConditional: Int = spannableString.length
        val underlineSpanTerm: UnderlineSpan = UnderlineSpan()
        val iUnderline: Int = spannableString.length
        // For example, a 30-character title and 20-character terms text put the terms spans on
        // 30..50.
        spannableString.append(getString(R.string.txt_term_conditional))
        // SPAN_INCLUSIVE_EXCLUSIVE makes later appends at the end fall outside the span, so " and
        // " gets no link styling.
        spannableString.setSpan(
            underlineSpanTerm,
            iUnderline,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            clickTermConditional,
            iStartIndexConditional,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            foregroundColorSpanPrivacyPolicy,
            iStartIndexPrivacy,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Continuing the example, " and " fills 50..55 as plain text.
        spannableString.append(" and ")

        val foregroundColorSpanClick: ForegroundColorSpan = ForegroundColorSpan(colorPrimary)
        val iStartIndexClick: Int = spannableString.length
        val underlineSpanClick: UnderlineSpan = UnderlineSpan()
        val istartIndexUnderline: Int = spannableString.length
        // The privacy spans run from 55 to the new end of the text.
        spannableString.append(getString(R.string.txt_privacy_policy))
        spannableString.setSpan(
            underlineSpanClick,
            istartIndexUnderline,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            clickPrivacyPolicy,
            iStartIndexClick,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            foregroundColorSpanClick,
            iStartIndexClick,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Copies the builder into a SpannedString, so the view holds text that further edits to
        // the builder cannot change.
        val text: Spanned = SpannedString(spannableString)
        binding.tvTermCondition.setText(text, TextView.BufferType.NORMAL)
        // Without LinkMovementMethod the ClickableSpans would never receive taps.
        binding.tvTermCondition.movementMethod = LinkMovementMethod.getInstance()
        // Removes the highlight a TextView draws over a link while it is pressed.
        binding.tvTermCondition.highlightColor = Color.TRANSPARENT
    }

    fun openWebPage(url: String) {
        // Opens the URL in any app that handles ACTION_VIEW for it, such as a browser.
        val uri: Uri = Uri.parse(url)
        val visitWebPage = Intent(Intent.ACTION_VIEW, uri)
        startActivity(visitWebPage)
    }
}
