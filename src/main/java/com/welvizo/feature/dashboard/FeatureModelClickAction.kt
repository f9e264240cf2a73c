/*
 * Decides what happens for one member app feature, with checks in a fixed order. A feature still
 * in its waiting period only shows an info dialog. A feature that needs an OTP when no token is on
 * hand asks the view model for one. Otherwise the feature's enum picks the screen the activity's
 * navigator opens. Because the checks run in that order, the waiting period wins over the OTP
 * check, and neither of these two cases opens a screen.
 */
package com.welvizo.feature.dashboard

import com.welvizo.insurer.sdk.dashboard.domain.model.AppFeatureEnum
import com.welvizo.insurer.sdk.dashboard.domain.model.InsuredMemberMAppFeatureModel
import com.welvizo.lib.core.ui.showInfoDialog

internal class FeatureModelClickAction(
    private val appFeatureModel: InsuredMemberMAppFeatureModel,
    private val activity: DashboardScreenActivity
) : () -> Unit {
    override fun invoke() {
        // Feature still in its waiting period: only inform the user
        if (!appFeatureModel.isWaitingPeriodCompleted) {
            // When the model's own message is empty, a formatted string holding the feature code
            // is shown instead.
            val message = appFeatureModel.waitingPeriodMessage.ifEmpty {
                activity.getString(R.string.dashboard_feature_waiting_format, appFeatureModel.mobileAppFeatureCode)
            }
            activity.showInfoDialog(
                message,
                ctaText = activity.getString(
                    R.string.common_cancel
                )
            )
            return
        }

        // The click stops here only when the feature needs an OTP and no token is available; it
        // requests an OTP for this feature code and opens no screen on this pass.
        if (appFeatureModel.isOTPRequired && !activity.dashboardViewModel.isOtpTokenAvailable()) {
            activity.dashboardViewModel.requestFeatureOTP(appFeatureModel.mobileAppFeatureCode)
            return
        }

        // Several enum values share one screen, for example E_CARD and E_CARD_ENABLE both open the
        // e-card screen, and any value not listed does nothing.
        when (appFeatureModel.appFeatureEnum) {
            AppFeatureEnum.PANEL_CLINIC -> activity.navigator.openClinicScreen(
                activity, false, ""
            )

            AppFeatureEnum.E_CARD, AppFeatureEnum.E_CARD_ENABLE -> activity.navigator.openECardScreen(
                activity, false
            )

            AppFeatureEnum.REQUEST_LOG -> activity.navigator.openRequestLogScreen(activity, false)
            AppFeatureEnum.SUBMIT_CLAIM -> activity.navigator.openSubmitClaimScreen(activity, false)
            AppFeatureEnum.CHECK_CLAIM_STATUS -> activity.navigator.openSearchClaimStatusScreen(
                activity,
                false
            )

            AppFeatureEnum.VIEW_BENEFITS -> activity.navigator.openViewBenefitScreen(
                activity,
                false
            )

            AppFeatureEnum.INSTRUCTIONS -> activity.navigator.openInstructionScreen(
                activity,
                false
            )

            AppFeatureEnum.APPOINTMENTS -> activity.navigator.openAppointmentScreen(
                activity,
                false
            )

            AppFeatureEnum.VIDEO_CONSULTATION -> activity.openVideoConsultant()
            AppFeatureEnum.FLEX_WALLET -> activity.navigator.openFlexWalletScreen(activity, false)
            AppFeatureEnum.CONTACT_US -> activity.navigator.openContactUsScreen(activity, false)
            AppFeatureEnum.REGISTER_DEPENDENTS_SETTING,
            AppFeatureEnum.REGISTER_DEPENDENTS, AppFeatureEnum.REGISTER_DEPENDANT -> activity.navigator.openSettingScreen(
                activity, false
            )

            AppFeatureEnum.BANK_DETAILS -> activity.navigator.openBankDetailScreen(
                activity
            )

            else -> {}
        }
    }
}
