/*
 * Opens the app's screens from a calling Activity by building explicit Intents, filling them with
 * extras and flags, and starting them either directly or through a caller-supplied
 * ActivityResultLauncher. Most methods share one shape: build the Intent, copy map or bundle
 * extras, optionally add CLEAR_TOP/SINGLE_TOP or NEW_TASK/CLEAR_TASK, start it, then finish the
 * source only after the start call through checkToClose. Two launches are guarded and may open
 * nothing: the OTP screens need specific non-empty extras. The feature OTP screen may first show a
 * registration dialog, whose wording picks a support email from local storage and the insurer
 * model. Biometric setup and the clinic screen are handed to injected collaborators.
 */
package com.da.lib.navigation.impl

import android.app.Activity
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import com.welvizo.feature.media.ImagesListActivityScreen
import com.welvizo.feature.media.SelectImagesActivityScreen
import com.welvizo.feature.membership.bank.BankDetailScreenActivity
import com.welvizo.feature.membership.dependent.RegisterDependentScreenActivity
import com.welvizo.feature.membership.dependent.SelectDependantScreenActivity
import com.welvizo.feature.membership.ecard.ECardActivityV4
import com.welvizo.feature.membership.notification.NotificationListActivity
import com.welvizo.feature.membership.otp.OtpFeatureScreenActivity
import com.welvizo.feature.membership.profile.ProfileScreenActivityV4
import com.welvizo.feature.membership.settings.DeleteAccountActivity
import com.welvizo.feature.membership.settings.SettingsActivity
import com.welvizo.feature.policy.benefit.ViewBenefitActivityV4
import com.welvizo.feature.policy.contactus.ContactUsActivityV4
import com.welvizo.feature.policy.dashboard.DashboardScreenActivityV4
import com.welvizo.feature.policy.fsa.FsaBalanceActivity
import com.welvizo.feature.policy.instruction.InstructionsActivityV4
import com.welvizo.feature.policy.plans.SelectPlanScreenActivity
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.ui.showFeatureDialog
import com.da.b2b.feature.claim.AcknowledgementActivity
import com.da.b2b.feature.claim.ClaimDetailScreenActivity
import com.da.b2b.feature.claim.ClaimEditScreenActivity
import com.da.b2b.feature.claim.ClaimListScreenActivity
import com.da.b2b.feature.claim.ClaimNotificationScreenActivity
import com.da.b2b.feature.claim.ClaimSubmissionScreenActivity
import com.da.b2b.feature.claim.LogListScreenActivity
import com.da.b2b.feature.claim.RequestLogActivity
import com.da.b2b.feature.member.iam.BiometricLockedScreenDialog
import com.da.b2b.feature.member.iam.ForgotUserScreenActivity
import com.da.b2b.feature.member.iam.LoginScreenActivity
import com.da.b2b.feature.member.iam.OtpScreenActivity
import com.da.b2b.feature.member.iam.PreLoginScreenActivity
import com.da.b2b.feature.member.iam.RegisterScreenActivity
import com.da.b2b.feature.member.iam.SetPasswordActivity
import com.da.b2b.feature.member.iam.TermConditionScreenActivity
import com.da.b2b.feature.member.iam.authenticator.BiometricAuthenticator
import com.da.b2b.feature.member.iam.model.LockedScreenVerifyState
import com.da.lib.navigation.FeatureProviderNavigator
import com.da.lib.navigation.InsurerNavigator
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.policy.domain.model.ECardRankTypeV4
import javax.inject.Inject

/**
 * Open, injected implementation of InsurerNavigator; localStorage and insurerModel are read only
 * while building the feature OTP dialog message, and biometricAuthenticator and providerNavigator
 * each serve a single delegating method.
 */
open class InsurerNavigatorImpl @Inject constructor(
    private val biometricAuthenticator: BiometricAuthenticator,
    private val providerNavigator: FeatureProviderNavigator,
    private val localStorage: Nb2bLocalStorage,
    private val insurerModel: InsurerModel,
) : InsurerNavigator {

    override fun openECardScreen(
        sourceScreen: Activity,
        finishSource: Boolean,
        clearTop: Boolean,
        extraMap: Map<String, Boolean>,
    ) {
        val intent = Intent(sourceScreen, ECardActivityV4::class.java)
        // Every Boolean in the map becomes its own extra under the same key, so the caller chooses
        // the ECard screen's options.
        for ((key, value) in extraMap) {
            intent.putExtra(key, value)
        }
        if (clearTop) {
            // CLEAR_TOP with SINGLE_TOP removes the screens above an existing ECard instance in
            // the task and hands it the new Intent instead of creating a second copy.
            intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP)
        }
        sourceScreen.startActivity(intent)

        if (finishSource) {
            // Finishing after startActivity means the source has already issued the launch before
            // it goes away; this method calls finish directly and gives the same result as
            // checkToClose.
            sourceScreen.finish()
        }
    }

    override fun openProfileScreen(sourceScreen: Activity, finishSource: Boolean) {
        sourceScreen.startActivity(Intent(sourceScreen, ProfileScreenActivityV4::class.java))
        sourceScreen.checkToClose(finishSource)
    }

    override fun openSignUpScreen(source: Activity, finishSource: Boolean, bundle: Bundle) {
        val intent = Intent(source, RegisterScreenActivity::class.java)
        // The whole bundle is copied into the Intent, so the register screen receives exactly the
        // keys the caller put in it.
        intent.putExtras(bundle)
        source.startActivity(intent)
        source.checkToClose(finishSource)
    }

    override fun openSelectDependentScreen(
        sourceScreen: Activity,
        finishSource: Boolean,
        extraMap: Map<String, String>,
        resultLauncher: ActivityResultLauncher<Intent>?,
    ) {
        val intent = Intent(sourceScreen, SelectDependantScreenActivity::class.java)
        for ((key, value) in extraMap) {
            intent.putExtra(key, value)
        }
        // With a launcher, the dependent picker's result comes back to the launcher's callback;
        // without one the screen is started and nothing is returned.
        if(resultLauncher != null){
            resultLauncher.launch(intent)
        } else {
            sourceScreen.startActivity(intent)
        }
        sourceScreen.checkToClose(finishSource)
    }

    override fun openSearchClaimStatusScreen(sourceScreen: Activity, finishSource: Boolean) {
        val intent = Intent(sourceScreen, ClaimListScreenActivity::class.java)
        // The claim list is always brought forward rather than stacked again, whatever the caller
        // passes.
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP)
        sourceScreen.startActivity(intent)
        sourceScreen.checkToClose(finishSource)
    }

    override fun openClaimDetailScreen(
        sourceScreen: Activity,
        extraMap: Map<String, String>,
        parcelize: Parcelable?,
        isFinishSource: Boolean,
        resultLauncher: ActivityResultLauncher<Intent>?,
    ) {
        val intent = Intent(sourceScreen, ClaimDetailScreenActivity::class.java)
        for ((key, value) in extraMap) {
            intent.putExtra(key, value)
        }

        // The parcelable goes under a fixed key and only when present, so the detail screen must
        // tolerate the key being absent.
        if (parcelize != null) {
            intent.putExtra("KEY_PAST_CLAIM_PARCELABLE", parcelize)
        }
        // These flags are set even when the Intent goes through the result launcher.
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP)

        if(resultLauncher != null){
            resultLauncher.launch(intent)
        } else {
            sourceScreen.startActivity(intent)
        }
        sourceScreen.checkToClose(isFinishSource)
    }

    override fun openClaimNotificationScreen(
        sourceScreen: Activity,
        emailId: Long,
        claimUUID: String,
    ) {
        val intent = Intent(sourceScreen, ClaimNotificationScreenActivity::class.java)
        // The email id is stored as a Long extra, so the receiving screen must read it as a Long.
        intent.putExtra("KEY_CLAIM_NOTIFICATION_EMAIL_ID", emailId)
        intent.putExtra("KEY_CLAIM_UUID", claimUUID)

        sourceScreen.startActivity(intent)
    }

    override fun openSelectPolicyScreen(
        sourceScreen: Activity,
        finishSource: Boolean,
        extraMap: Map<String, String>,
        plans: ArrayList<Parcelable>,
    ) {
        val intent = Intent(sourceScreen, SelectPlanScreenActivity::class.java)
        for ((key, value) in extraMap) {
            intent.putExtra(key, value)
        }
        // Plans travel as one parcelable ArrayList extra, next to the String extras from the map.
        intent.putParcelableArrayListExtra("key_parcelable_plans", plans)
        sourceScreen.startActivity(intent)

        sourceScreen.checkToClose(finishSource)
    }

    override fun openViewBenefitScreen(sourceScreen: Activity, finishSource: Boolean) {
        val intent = Intent(sourceScreen, ViewBenefitActivityV4::class.java)
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP)
        sourceScreen.startActivity(intent)
        sourceScreen.checkToClose(finishSource)
    }


    override fun openSubmitClaimScreen(sourceScreen: Activity, finishSource: Boolean, clearTop: Boolean) {
        val intent = Intent(sourceScreen, ClaimSubmissionScreenActivity::class.java)
        // Only when clearTop is true does an existing submission screen get reused; otherwise a
        // new instance is stacked on top.
        if(clearTop){
            intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP)
        }
        sourceScreen.startActivity(intent)
        sourceScreen.checkToClose(finishSource)
    }

    override fun openPolicySelectionScreen(
        sourceScreen: Activity,
        policyId: String,
        activityResult: ActivityResultLauncher<Intent>,
    ) {

    }

    override fun openEditClaimScreen(
        sourceScreen: Activity,
        isFinishSource: Boolean,
        claimUUID: String,
        resultLauncher: ActivityResultLauncher<Intent>,
    ) {
        val intent = Intent(sourceScreen, ClaimEditScreenActivity::class.java)
        // The claim is identified only by its UUID, and the edit screen's result always returns
        // through the launcher.
        intent.putExtra("KEY_CLAIM_UUID", claimUUID)
        resultLauncher.launch(intent)
        sourceScreen.checkToClose(isFinishSource)
    }

    override fun openTermConditionScreen(
        source: Activity,
        shouldConfirm: Boolean,
        finishSource: Boolean,
        appLinkData: Uri?,
    ) {
        val intent = Intent(source, TermConditionScreenActivity::class.java)
        intent.putExtra("NeedConfirmationMode", shouldConfirm)
        // The deep-link Uri is added only when non-null, so the extra is missing instead of null
        // when there is none.
        appLinkData?.let { intent.putExtra("deeplink",appLinkData) }
        source.startActivity(intent)
        source.checkToClose(finishSource)
    }

    override fun openLoginScreen(
        source: Activity,
        finishSource: Boolean,
        clearTask: Boolean,
        bundle: Bundle,
        appLinkData: Uri?,
        externalBundle: Bundle,
    ) {
        val intent = Intent(source, LoginScreenActivity::class.java).apply {
            // putExtras runs first, so any same-named key in bundle is overwritten by the explicit
            // deeplink and EXTRA_EXTERNAL_DATA extras set after it.
            putExtras(bundle)
            // NEW_TASK with CLEAR_TASK makes login the root of a fresh task, discarding the
            // screens that were under it.
            if (clearTask) addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("deeplink", appLinkData)
            // An empty external bundle is stored as a null Bundle, so the key exists but holds
            // null; the dashboard method omits the key instead.
            putExtra("EXTRA_EXTERNAL_DATA", if (externalBundle.isEmpty()) null else externalBundle)
        }
        source.startActivity(intent)
        // With clearTask, finishAffinity closes the source and the activities below it that share
        // its affinity, and finishSource is ignored.
        if (clearTask) source.finishAffinity() else source.checkToClose(finishSource)
    }

    override fun openPreLoginScreen(source: Activity, finishSource: Boolean) {
        source.startActivity(Intent(source, PreLoginScreenActivity::class.java))
        source.checkToClose(finishSource)
    }

    override fun openBiometricSetupScreen(source: Activity, finishSource: Boolean) {
        // Setup is handed to the authenticator with a fixed source tag, and the calling screen may
        // finish straight after handing it off.
        biometricAuthenticator.openSetupBiometricLogin(source, "LoginScreenSource")
        source.checkToClose(finishSource)
    }

    override fun showBiometricAuthentication(
        source: Activity,
        fragmentManager: FragmentManager,
        isAuthenticateMode: Boolean,
        onEnableSuccess: (() -> Unit)?,
        onVerifySuccess: (() -> Unit)?,
    ) {
        // The dialog reports a verify state; each callback runs only for its matching state and is
        // skipped when null, and any other state triggers neither.
        BiometricLockedScreenDialog.show(
            fragmentManager = fragmentManager,
            isAuthenticateMode = isAuthenticateMode) { state ->

                if(state == LockedScreenVerifyState.SUCCESS){
                    onVerifySuccess?.invoke()
                }
                if(state == LockedScreenVerifyState.ENABLE_SUCCESS){
                    onEnableSuccess?.invoke()
                }
        }
    }

    override fun openOtpScreen(
        source: Activity,
        finishSource: Boolean,
        extraMap: Map<String, String>,
    ) {
        // Nothing happens, not even finishing the source, unless the map holds a non-empty "menu"
        // value; for example {"menu": ""} or a map with no menu key opens nothing.
        extraMap["menu"]?.takeIf { it.isNotEmpty() }?.let {
            val intent = Intent(source, OtpScreenActivity::class.java)
            // Every entry, including menu itself, is forwarded to the OTP screen as a String
            // extra.
            for ((key, value) in extraMap) {
                intent.putExtra(key, value)
            }
            source.startActivity(intent)
            source.checkToClose(finishSource)
        }
    }

    override fun openForgotUsernamePasswordScreen(
            source: Activity,
            finishSource: Boolean,
            screenMode: String
    ) {
        val intent = Intent(source, ForgotUserScreenActivity::class.java)
        // The mode string is passed through unchanged, so the forgot screen itself decides which
        // flow to show.
        intent.putExtra("ForgotScreenModeKey", screenMode)
        source.startActivity(intent)
        source.checkToClose(finishSource)
    }

    override fun openBankDetailScreen(
        sourceScreen: Activity,
        resultLauncher: ActivityResultLauncher<Intent>,
    ) {
        val intent = Intent(sourceScreen, BankDetailScreenActivity::class.java)
        // No extras are sent; the bank detail screen is always opened for a result, and the source
        // is never finished here.
        resultLauncher.launch(intent)
    }

    override fun openDashboardScreen(
        sourceScreen: Activity,
        isFinishSourceScreen: Boolean,
        shouldCheckBiometric: Boolean,
        clearTask: Boolean,
        appLinkData: Uri?,
        externalBundle: Bundle,
    ) {
        val intent = Intent(sourceScreen, DashboardScreenActivityV4::class.java)
        // The biometric flag is always written, so the dashboard can read it as false when
        // shouldCheckBiometric is false.
        intent.putExtra("SHOULD_SHOW_BIOMETRIC_VERIFY", shouldCheckBiometric)
        if (clearTask) {
            // clearTask starts the dashboard as the root of a new task; otherwise an existing
            // dashboard in the task is reused and the screens above it are cleared.
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
        } else {
            intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP)
        }
        appLinkData?.let { intent.putExtra("deeplink", it) }
        // External data is attached only when the bundle has at least one entry; an empty bundle
        // leaves the key absent.
        externalBundle.takeIf { !it.isEmpty() }?.let { intent.putExtra("EXTRA_EXTERNAL_DATA", it) }
        sourceScreen.startActivity(intent)
        // As in openLoginScreen, clearTask finishes the whole affinity and isFinishSourceScreen is
        // ignored in that case.
        if (clearTask) sourceScreen.finishAffinity() else sourceScreen.checkToClose(isFinishSourceScreen)
    }


    override fun openInstructionsScreen(sourceScreen: Activity, finishSource: Boolean) {
        sourceScreen.startActivity(Intent(sourceScreen, InstructionsActivityV4::class.java))
        sourceScreen.checkToClose(finishSource)
    }

    override fun openClinicScreen(sourceScreen: Activity, finishSource: Boolean, bundle: Bundle) {
        // Finishing the source and reading the bundle are left entirely to the provider navigator.
        providerNavigator.openClinicScreen(sourceScreen, finishSource, bundle)
    }

    override fun openFSA(sourceScreen: Activity, finishSource: Boolean) {
        sourceScreen.startActivity(Intent(sourceScreen, FsaBalanceActivity::class.java))
        sourceScreen.checkToClose(finishSource)
    }

    override fun openContactUsScreen(sourceScreen: Activity, finishSource: Boolean) {
        sourceScreen.startActivity(Intent(sourceScreen, ContactUsActivityV4::class.java))
        sourceScreen.checkToClose(finishSource)
    }

    override fun openFeatureRegisterOTPScreen(
        sourceScreen: Activity,
        extraMap: Map<String, String>,
    ) {
        // The method returns silently unless FEATURE_NAME or, failing that, KEY_SOURCE_SCREEN is
        // non-empty; {"FEATURE_NAME": "", "KEY_SOURCE_SCREEN": "x"} proceeds, while
        // {"FEATURE_NAME": ""} alone returns.
        extraMap["FEATURE_NAME"]?.takeIf { it.isNotEmpty() }
            ?: extraMap["KEY_SOURCE_SCREEN"]?.takeIf { it.isNotEmpty() }
            ?: return

        // The Intent is built before the contact check so the dialog's register action and the
        // direct path start the same Intent.
        val intent = Intent(sourceScreen, OtpFeatureScreenActivity::class.java)
        for ((key, value) in extraMap) {
            intent.putExtra(key, value)
        }

        // Without contact data the user is asked to register first
        if (!localStorage.getUserHolderModel().hasContactData()) {
            val msg =
                sourceScreen.getString(R.string.otp_register_dialog_message, getSupportEmail())
            sourceScreen.showFeatureDialog(
                null,
                msg,
                true,
                sourceScreen.getString(R.string.otp_btn_register),
                {
                    // This is the action passed with the register label, so on the no-contact path
                    // the OTP screen opens only from the dialog; the cancel label has no action
                    // here.
                    sourceScreen.startActivity(intent)
                },
                sourceScreen.getString(R.string.common_cancel)
            )
        } else {
            sourceScreen.startActivity(intent)
        }
    }

    /**
     * Chooses which insurer email to show in the registration dialog, based on the stored ecard
     * classification.
     */
    private fun getSupportEmail(): String {
        val ecardClassification =
            localStorage.getUserHolderModel().ecardClassification
        val isGoldPlan =
            ECardRankTypeV4.values().find { it.name.equals(ecardClassification, true) } == ECardRankTypeV4.GREAT_LIFE
        return if (isGoldPlan) insurerModel.insurerSecondaryEmail
        else insurerModel.insurerContactEmail
    }

    override fun gotoSetPassWord(
        source: Activity,
        shouldConfirm: Boolean,
        finishSource: Boolean,
        passwordSession: String
    ) {
        val intent = Intent(source, SetPasswordActivity::class.java)
        // Only the password session is sent; shouldConfirm is not placed in the Intent.
        intent.putExtra("passwordSession", passwordSession)
        source.startActivity(intent)
        source.checkToClose(finishSource)
    }

    override fun openDeleteAccountScreen(
        sourceScreen: Activity,
        finishSource: Boolean,
    ) {
        sourceScreen.startActivity(Intent(sourceScreen, DeleteAccountActivity::class.java))
        sourceScreen.checkToClose(finishSource)
    }

    override fun openSettingsScreen(
        sourceScreen: Activity,
        extraMap: Map<String, Boolean>,
        finishSource: Boolean,
    ) {
        val intent = Intent(sourceScreen, SettingsActivity::class.java)

        // Each Boolean flag is forwarded as its own extra, just as for the ECard screen.
        for ((key, value) in extraMap) {
            intent.putExtra(key, value)
        }

        sourceScreen.startActivity(intent)

        sourceScreen.checkToClose(finishSource)
    }

    override fun openLogListScreen(sourceScreen: Activity, finishSource: Boolean) {
        val intent = Intent(sourceScreen, LogListScreenActivity::class.java)
        // An existing log list in the task is reused and the screens above it are cleared.
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP)
        sourceScreen.startActivity(intent)
        sourceScreen.checkToClose(finishSource)
    }

    override fun openSubmitRequestLOGScreen(
        sourceScreen: Activity,
        finishSource: Boolean,
        resultLauncher: ActivityResultLauncher<Intent>,
    ) {
        val intent = Intent(sourceScreen, RequestLogActivity::class.java)
        // The request screen's result comes back only through the launcher's callback.
        resultLauncher.launch(intent)
        sourceScreen.checkToClose(finishSource)
    }

    override fun openRequestLogAcknowledgementScreen(
        sourceScreen: Activity,
        finishSource: Boolean,
        resultLauncher: ActivityResultLauncher<Intent>,
    ) {
        val intent = Intent(sourceScreen, AcknowledgementActivity::class.java)
        resultLauncher.launch(intent)
        sourceScreen.checkToClose(finishSource)
    }

    override fun openRegisterDependentScreen(
        sourceScreen: Activity,
        finishSource: Boolean,
    ) {
        val intent = Intent(sourceScreen, RegisterDependentScreenActivity::class.java)
        // Registering a dependent reuses any instance already in the task rather than stacking a
        // new one.
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP)
        sourceScreen.startActivity(intent)
        sourceScreen.checkToClose(finishSource)
    }

    override fun openNotificationScreen(sourceScreen: Activity, finishSource: Boolean) {
        sourceScreen.startActivity(Intent(sourceScreen, NotificationListActivity::class.java))
        sourceScreen.checkToClose(finishSource)
    }

    override fun openDocumentChooserScreen(
        source: Activity,
        selectedLimit: Int,
        isPdf: Boolean,
        resultLauncher: ActivityResultLauncher<Intent>,
    ) {
        // PDF mode opens a system chooser over ACTION_GET_CONTENT restricted to the PDF MIME type,
        // so selectedLimit is used only by the in-app image picker.
        val intent = if (isPdf) {
            Intent().apply {
                type = "application/pdf"
                action = Intent.ACTION_GET_CONTENT
            }.let { Intent.createChooser(it, "Select Pdf") }
        } else {
            Intent(source, SelectImagesActivityScreen::class.java).apply {
                // The image picker receives the selection cap as an Int extra.
                this.putExtra("KEY_SELECT_LIMIT", selectedLimit)
            }
        }
        resultLauncher.launch(intent)
    }

    override fun openViewImages(source: Activity, images: List<String>, selectedIndex: Int) {
        // putStringArrayListExtra needs an ArrayList, so the list is copied into one before it is
        // put in the Intent.
        val list = images.toCollection(ArrayList())
        val intent = Intent(source, ImagesListActivityScreen::class.java).apply {
            putStringArrayListExtra("KEY_IMAGE_LIST", list)
            // The selected index is passed unchecked, so the viewer receives whatever position the
            // caller gave.
            putExtra("KEY_IMAGE_SELECTED_INDEX", selectedIndex)
        }
        source.startActivity(intent)
    }

    /**
     * Protected extension shared by the navigation methods and by subclasses of this open class;
     * it is called after each launch so the source finishes only once the new screen has been
     * requested.
     */
    protected fun Activity.checkToClose(shouldFinish: Boolean) {
        if (shouldFinish) {
            finish()
        }
    }
}
