/*
 * Routes taps on dashboard menu entries to screens, file downloads, analytics events and phone
 * calls for DashboardScreenActivityV4. onAppMenuClicked opens a menu PDF. onFeatureModelClicked
 * first handles an e-card in error state by reloading its classification. Otherwise, after the
 * DELAY_SMOOTHER_UI wait, it either diverts to the OTP registration screen or dispatches on
 * featureEnum to an InsurerNavigator call or an activity method. Its decisions read shared state
 * from DashboardViewModelV4: the insurer and app config models, local storage and the policy
 * holder. Dialling happens only in the init observer, which reacts to the view model's insurer
 * phone state rather than to a click.
 */
package com.welvizo.feature.policy.dashboard.adapter.listener

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.welvizo.feature.policy.dashboard.DashboardScreenActivityV4
import com.welvizo.feature.policy.dashboard.model.InsurerPhoneState
import com.welvizo.feature.policy.dashboard.viewmodel.DashboardViewModelV4
import com.welvizo.lib.core.model.MessageTypeEnum
import com.welvizo.lib.core.model.ToastModel
import com.welvizo.lib.core.utils.callPhoneTo
import com.welvizo.lib.core.utils.openPdfFile
import com.da.lib.navigation.InsurerNavigator
import com.da.nb2b.insurer.sdk.policy.domain.model.ComponentEnum
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum.CHECK_CLAIM_STATUS
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum.CHILD_VIDEO_CONSULTATION
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum.CONTACT_US
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum.E_CARD
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum.E_CARD_ENABLE
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum.FLEX_WALLET
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum.HEALTH_SCREENING
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum.INSTRUCTIONS
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum.INTELLECT_HELPLINE
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum.MEMBER_PROFILE
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum.PANEL_CLINIC
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum.REGISTER_DEPENDENTS
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum.REQUEST_LOG
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum.SPECIALIST_RECOMMENDATION
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum.SUBMIT_CLAIM
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum.VIDEO_CONSULTATION
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum.VIEW_BENEFITS
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureModel
import com.da.nb2b.insurer.sdk.policy.domain.model.FileMenuModel

/**
 * updateUiOnItemClick is a callback supplied by the caller; only the app menu and the
 * INSTRUCTIONS, MEMBER_PROFILE and REGISTER_DEPENDENTS branches invoke it.
 */
class MenuFeatureViewHandlerImpl(
    private val dashboardScreenActivityV4: DashboardScreenActivityV4,
    private val insurerNavigator: InsurerNavigator,
    private val updateUiOnItemClick: () -> Unit,
    private val dashboardViewModel: DashboardViewModelV4
) : MenuFeatureViewHandlerV4 {

    companion object {
        /**
         * Passed to doOnCoroutinesOnMainThread so the UI reaction to a tap is deferred by this
         * amount before any navigation runs.
         */
        private const val DELAY_SMOOTHER_UI = 250L
    }

    init {
        // Registered with the activity as lifecycle owner, so the observer lives only as long as
        // the dashboard screen; only the Content and Loading states are acted on.
        dashboardViewModel.insurerPhoneNumberState.observe(
            dashboardScreenActivityV4,
            Observer { state ->
                if (state is InsurerPhoneState.Content) {
                    // The progress indicator shown for Loading is hidden before dialling the
                    // number carried by the Content state.
                    dashboardScreenActivityV4.hideProgress()
                    dashboardScreenActivityV4.callPhoneTo(state.phoneNumber)
                } else if (state == InsurerPhoneState.Loading) {
                    dashboardScreenActivityV4.showProgress()
                }
            }
        )
    }

    override fun onAppMenuClicked(fileMenuModel: FileMenuModel) {
        // Called straight away, before the delayed block, unlike the feature branches that call it
        // inside the delay.
        updateUiOnItemClick()

        dashboardScreenActivityV4.doOnCoroutinesOnMainThread(DELAY_SMOOTHER_UI) {
            // The lambda given to openPdfFile starts a download of the same menuFile, named with
            // displayName and anchored to rootView.
            dashboardScreenActivityV4.openPdfFile(fileMenuModel.menuFile) {
                dashboardScreenActivityV4.startDownloadFile(
                    fileMenuModel.menuFile,
                    fileMenuModel.displayName,
                    dashboardScreenActivityV4.rootView
                )
            }
        }
    }

    override fun onFeatureModelClicked(featureModel: FeatureModel) {
        // This check runs before the delay and returns early, so an errored e-card never reaches
        // the OTP check, analytics or navigation below.
        if (isECardError(featureModel)) {
            dashboardViewModel.loadECardClassification(featureModel, true)
            return
        }

        dashboardScreenActivityV4.doOnCoroutinesOnMainThread(DELAY_SMOOTHER_UI) {
            // When OTP is needed, the feature code travels to the OTP screen under FEATURE_NAME,
            // and the early return skips the whole dispatch, including any analytics event.
            if (shouldShowOtpScreen(featureModel)) {

                val fwdVal = mapOf("FEATURE_NAME" to featureModel.featureEnum.featureCode)
                insurerNavigator.openFeatureRegisterOTPScreen(
                    dashboardScreenActivityV4,
                    fwdVal
                )

                return@doOnCoroutinesOnMainThread
            }

            // Each branch pairs an optional analytics event with one navigation call;
            // CHILD_VIDEO_CONSULTATION and VIDEO_CONSULTATION log the same event name, while
            // HEALTH_SCREENING and SPECIALIST_RECOMMENDATION open the consultant without logging.
            when (featureModel.featureEnum) {
                INSTRUCTIONS -> {
                    updateUiOnItemClick()
                    // Uses the PDF only when both the URL template is non-empty and the config
                    // flag is on; otherwise the native instructions screen opens.
                    if (isShowPdfGuideline()) {
                        // The insurer code is substituted into the URL template, e.g. a template
                        // ending in %s.pdf with code ABC yields a URL ending in ABC.pdf; a
                        // template without a specifier is returned unchanged, since String.format
                        // ignores extra arguments.
                        val userGuideInsurerUrl = String.format(
                            dashboardViewModel.insurerModel.instructionFileUrl,
                            dashboardViewModel.insurerModel.insurerCode
                        )

                        // As with menu files, the lambda starts a download of the same URL, saved
                        // under the fixed name User_Guide.pdf.
                        dashboardScreenActivityV4.openPdfFile(userGuideInsurerUrl) {
                            dashboardScreenActivityV4.startDownloadFile(
                                userGuideInsurerUrl,
                                "User_Guide.pdf",
                                dashboardScreenActivityV4.rootView
                            )
                        }
                    } else {
                        insurerNavigator.openInstructionsScreen(dashboardScreenActivityV4, false)
                    }
                }

                PANEL_CLINIC -> {
                    dashboardScreenActivityV4.firebaseAnalytics.logEvent("TapPanelClinicsNearby", bundleOf())
                    insurerNavigator.openClinicScreen(
                        dashboardScreenActivityV4,
                        false,
                        bundleOf("hasVcEntryPoint" to dashboardViewModel.hasVcEntryPoint)
                    )
                }

                REQUEST_LOG -> {
                    dashboardScreenActivityV4.firebaseAnalytics.logEvent("TapRequestLOG", bundleOf())
                    insurerNavigator.openLogListScreen(dashboardScreenActivityV4, false)
                }

                CONTACT_US -> {
                    dashboardScreenActivityV4.firebaseAnalytics.logEvent("TapContactUs", bundleOf())
                    insurerNavigator.openContactUsScreen(dashboardScreenActivityV4, false)
                }

                CHILD_VIDEO_CONSULTATION -> {
                    dashboardScreenActivityV4.firebaseAnalytics.logEvent("TapVirtualConsultation", bundleOf())
                    dashboardScreenActivityV4.openVideoConsultant(featureModel)
                }

                VIDEO_CONSULTATION -> {
                    dashboardScreenActivityV4.firebaseAnalytics.logEvent("TapVirtualConsultation", bundleOf())
                    dashboardScreenActivityV4.openVideoConsultant(featureModel)
                }

                HEALTH_SCREENING, SPECIALIST_RECOMMENDATION -> {
                    dashboardScreenActivityV4.openVideoConsultant(featureModel)
                }

                INTELLECT_HELPLINE -> {
                    // Only triggers a load in the view model; this handler dials only when
                    // insurerPhoneNumberState later emits Content.
                    dashboardViewModel.loadInsurerHelpline()
                }

                SUBMIT_CLAIM -> {
                    dashboardScreenActivityV4.firebaseAnalytics.logEvent("TapSubmitAClaim", bundleOf())
                    dashboardScreenActivityV4.processToOpenSubmitClaimScreen()
                }

                CHECK_CLAIM_STATUS -> {
                    dashboardScreenActivityV4.firebaseAnalytics.logEvent("ViewAllRecentClaims", bundleOf())
                    insurerNavigator.openSearchClaimStatusScreen(dashboardScreenActivityV4, false)
                }

                MEMBER_PROFILE -> {
                    updateUiOnItemClick()
                    insurerNavigator.openProfileScreen(dashboardScreenActivityV4, false)
                }

                // E_CARD_ENABLE shares this branch, and an E_CARD in error state never gets here
                // because of the early return above.
                E_CARD, E_CARD_ENABLE -> {
                    dashboardScreenActivityV4.firebaseAnalytics.logEvent("ViewECard", bundleOf())

                    // The education flag comes from shouldShowEcardGuide.
                    insurerNavigator.openECardScreen(
                        dashboardScreenActivityV4,
                        false,
                        extraMap = mapOf("SHOW_ECARD_EDUCATION" to shouldShowEcardGuide())
                    )
                }

                REGISTER_DEPENDENTS -> {
                    updateUiOnItemClick()
                    insurerNavigator.openRegisterDependentScreen(dashboardScreenActivityV4, false)
                }

                VIEW_BENEFITS -> {
                    dashboardScreenActivityV4.firebaseAnalytics.logEvent("ViewBenefits", bundleOf())
                    insurerNavigator.openViewBenefitScreen(dashboardScreenActivityV4, false)
                }

                FLEX_WALLET -> {
                    dashboardScreenActivityV4.firebaseAnalytics.logEvent("FSA", bundleOf())
                    insurerNavigator.openFSA(dashboardScreenActivityV4, false)
                }

                else ->{
                    // Any feature without a branch falls through to a neutral snackbar rather than
                    // navigating.
                    dashboardScreenActivityV4.showSnackbar(
                        ToastModel(
                            message = "Feature is under development",
                            type = MessageTypeEnum.NEUTRAL,
                            view = dashboardScreenActivityV4.rootView,
                            duration = -1
                        )
                    )
                }
            }
        }
    }

    private fun openDeepLink(activity: Activity, link: String) {
        if (link.isNotEmpty()) activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
            setData(Uri.parse(link))
        })
    }

    /**
     * Only E_CARD is checked, and the status comparison ignores case, so "Error" or "ERROR" match
     * too; E_CARD_ENABLE is never treated as an error here.
     */
    private fun isECardError(featureModel: FeatureModel): Boolean {
        return featureModel.featureEnum == E_CARD &&
                featureModel.status.equals("error", ignoreCase = true)
    }

    // OTP is required when the feature asks for it and the user has no contact data or no validated OTP yet
    private fun shouldShowOtpScreen(featureModel: FeatureModel): Boolean {
        // Example: with enableOtpForFeature on and a feature that requires OTP, a user with
        // contact data but no validated OTP still gets the OTP screen; turning the config flag off
        // skips OTP for every feature.
        return dashboardViewModel.appConfigModel.enableOtpForFeature &&
                featureModel.isRequireOTP() &&
                (
                        !dashboardViewModel.localStorage.getUserHolderModel().hasContactData() ||
                                !dashboardViewModel.localStorage.isOTPValidated()
                        )
    }

    /**
     * The flag is read from appConfigModel, so one insurer with a URL can still get the native
     * screen when the config turns it off.
     */
    private fun isShowPdfGuideline(): Boolean {
        return dashboardViewModel.insurerModel.instructionFileUrl.isNotEmpty()
                && dashboardViewModel.appConfigModel.showInstructionPdfFile
    }

    // The e-card guide is shown only when the policy includes clinic assistance
    private fun shouldShowEcardGuide(): Boolean {
        val policyHolderModel = dashboardViewModel.policyHolderModel
        // A null policyHolderModel or null components list makes find yield null, so the result is
        // false rather than an error.
        return policyHolderModel?.components?.find {
            it.componentEnum == ComponentEnum.CLINIC_ASSISTANCE
        } != null
    }
}
