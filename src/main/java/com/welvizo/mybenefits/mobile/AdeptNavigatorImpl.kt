/*
 * Turns each navigation request of the app into a concrete action: an explicit Intent for a
 * feature activity, a call on a result launcher, a dialog, a notification, or a call to a helper.
 * Most open methods share one shape. They build the Intent and copy the caller's extras into it.
 * They then start it with the source's startActivity or with an ActivityResultLauncher when one is
 * given. Last, they call checkToClose, which finishes the source only when the caller asked. Two
 * methods can reset the back stack instead, making the new screen the root of a fresh task, and
 * the login variant also wipes the stored token info.
 */
package com.welvizo.mybenefits.mobile

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager

import com.welvizo.feature.appointment.book.AppointmentBookActivity
import com.welvizo.feature.appointment.detail.AppointmentDetailActivity
import com.welvizo.feature.appointment.search.AppointmentSearchActivity
import com.welvizo.feature.appointment.submit.AppointmentSubmitActivity
import com.welvizo.feature.auth.BiometricLockedScreenDialog
import com.welvizo.feature.auth.ForgotUserScreenActivity
import com.welvizo.feature.auth.LoginScreenActivity
import com.welvizo.feature.auth.OtpScreenActivity
import com.welvizo.feature.auth.PolicyScreenActivity
import com.welvizo.feature.auth.PreLoginScreenActivity
import com.welvizo.feature.auth.RegisterScreenActivity
import com.welvizo.feature.auth.SplashScreenActivity
import com.welvizo.feature.auth.TermConditionScreenActivity
import com.welvizo.feature.auth.authenticator.BiometricAuthenticator
import com.welvizo.feature.auth.model.LockedScreenVerifyState
import com.welvizo.feature.balance.FsaBalanceActivity
import com.welvizo.feature.bank.BankDetailScreenActivity
import com.welvizo.feature.benefit.ViewBenefitActivity
import com.welvizo.feature.claim.ClaimDetailScreenActivity
import com.welvizo.feature.claim.ClaimEditScreenActivity
import com.welvizo.feature.claim.ClaimListScreenActivity
import com.welvizo.feature.claim.ClaimNotificationScreenActivity
import com.welvizo.feature.claim.ClaimSubmissionScreenActivity
import com.welvizo.feature.contactus.ContactUsActivity
import com.welvizo.feature.dashboard.DashboardScreenActivity
import com.welvizo.feature.dependant.RegisterDependantActivityScreen
import com.welvizo.feature.dependant.SelectDependantActivityScreen
import com.welvizo.feature.devices.presentation.ClinicNavHostActivity
import com.welvizo.feature.ecard.ECardActivity
import com.welvizo.feature.instruction.InstructionsActivity
import com.welvizo.feature.log.LogsListActivity
import com.welvizo.feature.log.RequestLogActivity
import com.welvizo.feature.media.ImagesListActivityScreen
import com.welvizo.feature.media.SelectImagesActivityScreen
import com.welvizo.feature.media.ViewPdfScreenActivity
import com.welvizo.feature.member.ProfileScreenActivity
import com.welvizo.feature.notification.NotificationListActivity
import com.welvizo.insurer.sdk.appointment.domain.model.AppointmentDetailModel
import com.welvizo.insurer.sdk.appointment.domain.model.DoctorBySpecialityDetailModel
import com.welvizo.insurer.sdk.core.persistent.CommonStorage
import com.welvizo.lib.core.notifications.notifyNumberNotification
import com.welvizo.lib.core.utils.callPhoneTo
import com.welvizo.lib.core.utils.sendEmailTo
import com.welvizo.lib.navigation.AdeptNavigator
import com.welvizo.lib.navigation.model.SelectPolicyModeEnum
import com.da.lib.navigation.FeatureStarterNavigator

import javax.inject.Inject

/**
 * Built by the injection framework and holding no mutable state of its own, so each call acts only
 * on its arguments and the three injected collaborators: the biometric helper for setup, the
 * starter navigator for the first screen, and common storage for the token reset.
 */
class AdeptNavigatorImpl @Inject constructor(
    private val biometricAuthenticator: BiometricAuthenticator,
    private val starterNavigator: FeatureStarterNavigator,
    private val commonStorage: CommonStorage
) : AdeptNavigator {

    /**
     * Delegates fully to the injected starter navigator and builds no Intent here.
     */
    override fun openStarterScreen(source: Activity) {
        starterNavigator.openStarterScreen(source)
    }

    /**
     * Only a plain Context is available here, not an Activity, so FLAG_ACTIVITY_NEW_TASK is set,
     * because Android requires it when starting an activity from outside an activity.
     * REORDER_TO_FRONT brings an existing splash instance forward in its task instead of stacking
     * a second one.
     */
    override fun openSplashScreen(context: Context) {
        context.startActivity(Intent(context, SplashScreenActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        })
    }

    override fun openPreLoginScreen(source: Activity, finishSource: Boolean) {
        source.startActivity(Intent(source, PreLoginScreenActivity::class.java))
        checkToClose(source, finishSource)
    }

    /**
     * The given bundle is copied in first, so its keys reach the login screen in both modes. With
     * clearTask true, the stored token info is deleted and the login screen becomes the root of a
     * new task. finishAffinity then closes the source and the activities below it with the same
     * affinity, and finishSource is ignored. With clearTask false, only finishSource decides
     * whether the source closes.
     */
    override fun openLoginScreen(source: Activity, finishSource: Boolean,clearTask:Boolean,bundle:Bundle) {
        val intent = Intent(source, LoginScreenActivity::class.java).apply {
            putExtras(bundle)
        }
        if(clearTask) {
            // Token info is removed before the login screen is started, so that screen never sees
            // the previous tokens.
            commonStorage.deleteTokenInfo()
            intent.apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
        source.startActivity(intent)
        if(clearTask) {
            source.finishAffinity()
        }else {
            checkToClose(source, finishSource)
        }
    }

    /**
     * Both forgot flows share ForgotUserScreenActivity. The string under "KeyForgotUserMode" picks
     * the mode: "PASSWORD" here, "USERNAME" in the next method.
     */
    override fun openForgotPasswordScreen(source: Activity, finishSource: Boolean) {
        source.startActivity(
            Intent(source, ForgotUserScreenActivity::class.java).apply {
                putExtra("KeyForgotUserMode", "PASSWORD")
            }
        )
        checkToClose(source, finishSource)
    }

    override fun openForgotUsernameScreen(source: Activity, finishSource: Boolean) {
        source.startActivity(
            Intent(source, ForgotUserScreenActivity::class.java).apply {
                putExtra("KeyForgotUserMode", "USERNAME")
            }
        )
        checkToClose(source, finishSource)
    }

    /**
     * Setup is handed to the biometric helper with the fixed source tag "LoginScreenSource". The
     * source is closed, if asked, as soon as the helper call returns.
     */
    override fun openBiometricSetupScreen(source: Activity, finishSource: Boolean) {
        biometricAuthenticator.openSetupBiometricLogin(source, "LoginScreenSource")
        checkToClose(source, finishSource)
    }

    override fun openSignUpScreen(source: Activity, finishSource: Boolean) {
        source.startActivity(Intent(source, RegisterScreenActivity::class.java))
        checkToClose(source, finishSource)
    }

    /**
     * isConfirmed reaches the screen as the boolean extra "NeedConfirmationMode".
     */
    override fun openTermConditionScreen(source: Activity, isConfirmed: Boolean, finishSource: Boolean) {
        source.startActivity(Intent(source, TermConditionScreenActivity::class.java).apply {
            putExtra("NeedConfirmationMode", isConfirmed)
        })
        checkToClose(source, finishSource)
    }

    /**
     * The policy mode is sent by its enum name, so the receiver has to map the string back through
     * the same enum. Map entries are added as String extras after the mode, so an entry keyed
     * "SelectPolicyMode" would replace it. With a launcher, the result goes to the caller's
     * callback. Without one, the screen starts with no result path. In both cases the source is
     * finished when finishSource is true.
     */
    override fun openSelectPolicyScreen(
        source: Activity,
        finishSource: Boolean,
        extraMap: Map<String, String>,
        policyMode: SelectPolicyModeEnum,
        resultLauncher: ActivityResultLauncher<Intent>?
    ) {
        Intent(source, PolicyScreenActivity::class.java).run {
            putExtra("SelectPolicyMode", policyMode.name)
            extraMap.forEach {
                putExtra(it.key,it.value)
            }
            if(resultLauncher != null) {
                resultLauncher.launch(this)
            }else {
                source.startActivity(this)
            }
            checkToClose(source,finishSource)
        }
    }

    /**
     * Same two-mode shape as the login method, but stored tokens are left alone. With clearTask,
     * the dashboard becomes the root of a new task and finishAffinity runs in place of
     * isFinishSourceScreen. The biometric flag travels as "SHOULD_SHOW_BIOMETRIC_VERIFY".
     */
    override fun openDashboardScreen(
        sourceScreen: Activity,
        isFinishSourceScreen: Boolean,
        shouldCheckBiometric: Boolean,
        clearTask:Boolean
    ) {
        val intent = Intent(sourceScreen, DashboardScreenActivity::class.java).apply {
            putExtra("SHOULD_SHOW_BIOMETRIC_VERIFY", shouldCheckBiometric)
        }
        if(clearTask) {
            intent.apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
        sourceScreen.startActivity(intent)
        if(clearTask) {
            sourceScreen.finishAffinity()
        }else {
            checkToClose(sourceScreen,isFinishSourceScreen)
        }
    }

    override fun openECardScreen(sourceScreen: Activity, isFinishSource: Boolean) {
        sourceScreen.startActivity(Intent(sourceScreen, ECardActivity::class.java))
        checkToClose(sourceScreen,isFinishSource)
    }

    override fun openSubmitClaimScreen(sourceScreen: Activity, isFinishSource: Boolean) {
        sourceScreen.startActivity(Intent(sourceScreen, ClaimSubmissionScreenActivity::class.java))
        checkToClose(sourceScreen,isFinishSource)
    }

    override fun openSearchClaimStatusScreen(sourceScreen: Activity, isFinishSource: Boolean) {
        sourceScreen.startActivity(Intent(sourceScreen, ClaimListScreenActivity::class.java))
        checkToClose(sourceScreen,isFinishSource)
    }

    /**
     * Works like policy selection but sends no mode extra. Every entry goes in as a String extra,
     * and the source may be finished on either start path.
     */
    override fun openDependentSelectionScreen(
        source: Activity,
        finishSource: Boolean,
        extraMap: Map<String, String>,
        resultLauncher: ActivityResultLauncher<Intent>?
    ) {
        Intent(source, SelectDependantActivityScreen::class.java).run {
            extraMap.forEach {
                putExtra(it.key,it.value)
            }
            if(resultLauncher != null) {
                resultLauncher.launch(this)
            }else {
                source.startActivity(this)
            }
            checkToClose(source,finishSource)
        }
    }

    /**
     * Values are copied by runtime type, and only Int, String and Boolean become extras. Null
     * values and other types are skipped without notice. For example, a map of "id" to 5, "paid"
     * to true and "date" to a Date object yields two extras. Unlike most methods here,
     * checkToClose runs only on the startActivity path, so the source stays open when a result
     * launcher is given.
     */
    override fun openClaimDetailScreen(
        sourceScreen: Activity,
        extraMap: Map<String, Any?>,
        isFinishSource: Boolean,
        resultLauncher: ActivityResultLauncher<Intent>?
    ) {
        Intent(sourceScreen, ClaimDetailScreenActivity::class.java).run {
            extraMap.forEach {
                when(it.value) {
                    is Int -> putExtra(it.key,it.value as Int)
                    is String -> putExtra(it.key,it.value as String)
                    is Boolean -> putExtra(it.key,it.value as Boolean)
                }
            }
            if(resultLauncher != null) {
                resultLauncher.launch(this)
            }else {
                sourceScreen.startActivity(this)
                checkToClose(sourceScreen,isFinishSource)
            }
        }
    }

    override fun openEditClaimScreen(
        sourceScreen: Activity,
        extraMap: Map<String, Any?>,
        isFinishSource: Boolean,
        resultLauncher: ActivityResultLauncher<Intent>?
    ) {
        Intent(sourceScreen, ClaimEditScreenActivity::class.java).run {
            extraMap.forEach {
                // Same type filter as the claim detail screen. As there, the source is finished
                // only when no result launcher is given.
                when(it.value) {
                    is Int -> putExtra(it.key,it.value as Int)
                    is String -> putExtra(it.key,it.value as String)
                    is Boolean -> putExtra(it.key,it.value as Boolean)
                }
            }
            if(resultLauncher != null) {
                resultLauncher.launch(this)
            }else {
                sourceScreen.startActivity(this)
                checkToClose(sourceScreen,isFinishSource)
            }
        }
    }

    /**
     * Starts LogsListActivity. RequestLogActivity is reached through openSubmitLogScreen instead.
     */
    override fun openRequestLogScreen(sourceScreen: Activity, finishSource: Boolean) {
        sourceScreen.startActivity(Intent(sourceScreen, LogsListActivity::class.java))
        checkToClose(sourceScreen,finishSource)
    }

    override fun openViewBenefitScreen(sourceScreen: Activity, finishSource: Boolean) {
        sourceScreen.startActivity(Intent(sourceScreen, ViewBenefitActivity::class.java))
        checkToClose(sourceScreen,finishSource)
    }

    override fun openFlexWalletScreen(sourceScreen: Activity, finishSource: Boolean) {
        sourceScreen.startActivity(Intent(sourceScreen, FsaBalanceActivity::class.java))
        checkToClose(sourceScreen,finishSource)
    }

    override fun openAppointmentScreen(sourceScreen: Activity, finishSource: Boolean) {
        sourceScreen.startActivity(Intent(sourceScreen, AppointmentSearchActivity::class.java))
        checkToClose(sourceScreen,finishSource)
    }

    /**
     * Carries no extras, and the caller only chooses between a result launcher and a plain start.
     */
    override fun openBookAppointmentScreen(
        sourceScreen: Activity,
        finishSource: Boolean,
        resultLauncher: ActivityResultLauncher<Intent>?
    ) {
        Intent(sourceScreen, AppointmentBookActivity::class.java).run {
            if(resultLauncher != null) {
                resultLauncher.launch(this)
            }else {
                sourceScreen.startActivity(this)
            }
            checkToClose(sourceScreen,finishSource)
        }
    }

    /**
     * Only values whose runtime type is AppointmentDetailModel are copied. Anything else,
     * including null, is dropped, so a key with a String value does not reach the detail screen.
     */
    override fun openDetailAppointmentScreen(
        sourceScreen: Activity,
        finishSource: Boolean,
        extraMap: Map<String, Any?>,
        resultLauncher: ActivityResultLauncher<Intent>?
    ) {
        Intent(sourceScreen, AppointmentDetailActivity::class.java).run {
            extraMap.forEach {
                if(it.value is AppointmentDetailModel) putExtra(it.key,it.value as AppointmentDetailModel)
            }
            if(resultLauncher != null) {
                resultLauncher.launch(this)
            }else {
                sourceScreen.startActivity(this)
            }
            checkToClose(sourceScreen,finishSource)
        }
    }

    /**
     * Each entry is tested against both model types in turn, and a value matching neither is
     * dropped. A map holding one doctor model and one appointment model under two keys gives two
     * extras, while a map of only Strings gives none.
     */
    override fun openSubmitAppointmentScreen(
        sourceScreen: Activity,
        finishSource: Boolean,
        extraMap: Map<String, Any?>,
        resultLauncher: ActivityResultLauncher<Intent>?
    ) {
        Intent(sourceScreen, AppointmentSubmitActivity::class.java).run {
            extraMap.forEach {
                if(it.value is DoctorBySpecialityDetailModel) putExtra(it.key,it.value as DoctorBySpecialityDetailModel)
                if(it.value is AppointmentDetailModel) putExtra(it.key,it.value as AppointmentDetailModel)
            }
            if(resultLauncher != null) {
                resultLauncher.launch(this)
            }else {
                sourceScreen.startActivity(this)
            }
            checkToClose(sourceScreen,finishSource)
        }
    }

    override fun openInstructionScreen(sourceScreen: Activity, finishSource: Boolean) {
        sourceScreen.startActivity(Intent(sourceScreen, InstructionsActivity::class.java))
        checkToClose(sourceScreen,finishSource)
    }

    override fun openSettingScreen(sourceScreen: Activity, finishSource: Boolean) {
        sourceScreen.startActivity(Intent(sourceScreen, RegisterDependantActivityScreen::class.java))
        checkToClose(sourceScreen,finishSource)
    }

    override fun openNotificationScreen(sourceScreen: Activity, isFinishSource: Boolean) {
        sourceScreen.startActivity(Intent(sourceScreen, NotificationListActivity::class.java))
        checkToClose(sourceScreen,isFinishSource)
    }

    /**
     * Only a Context is needed, so this can run outside any activity. Title, message and count are
     * handed unchanged to the core notification extension, together with the bundled bell icon and
     * SplashScreenActivity as the target class.
     */
    override fun notifyNotificationBadgeLauncher(
        sourceScreen: Context,
        title: String?,
        message: String?,
        notificationCount: Int
    ) {
        sourceScreen.notifyNumberNotification(
            title,
            message,
            R.drawable.ic_notification_bell_white_label,
            notificationCount,
            SplashScreenActivity::class.java
        )
    }

    /**
     * Returns at once when the "menu" entry is missing or empty. In that case nothing starts and
     * finishSource has no effect, because checkToClose is never reached. Otherwise every entry,
     * "menu" included, is copied as a String extra.
     */
    override fun openOtpScreen(source: Activity, finishSource: Boolean, extraMap: Map<String, String>) {
        if(extraMap["menu"].isNullOrEmpty()) return
        Intent(source, OtpScreenActivity::class.java).apply {
            extraMap.forEach {
                putExtra(it.key, it.value)
            }
            source.startActivity(this)
        }
        checkToClose(source,finishSource)
    }

    /**
     * Uses the same "menu" guard as openOtpScreen, and adds the choice of a result launcher, after
     * which the source may still be finished.
     */
    override fun openFeatureOtpScreen(
        source: Activity,
        finishSource: Boolean,
        extraMap: Map<String, String>,
        resultLauncher: ActivityResultLauncher<Intent>?
    ) {
        if(extraMap["menu"].isNullOrEmpty()) return
        Intent(source, OtpScreenActivity::class.java).apply {
            extraMap.forEach {
                putExtra(it.key, it.value)
            }
            if(resultLauncher != null) {
                resultLauncher.launch(this)
            }else {
                source.startActivity(this)
            }
            checkToClose(source,finishSource)
        }
    }

    /**
     * The provider type reaches the clinic host screen as "ProviderTypeCode".
     */
    override fun openClinicScreen(source: Activity, finishSource: Boolean,providerType:String) {
        Intent(source, ClinicNavHostActivity::class.java).apply {
            putExtra("ProviderTypeCode",providerType)
            source.startActivity(this)
        }
        checkToClose(source,finishSource)
    }

    /**
     * The email and phone actions only call the core utility extensions, and neither closes the
     * source.
     */
    override fun openSupportEmail(sourceScreen: Activity, email: String) {
        sourceScreen.sendEmailTo(email)
    }

    override fun openSupportPhone(sourceScreen: Activity, phone: String) {
        sourceScreen.callPhoneTo(phone)
    }

    override fun openContactUsScreen(sourceScreen: Activity, isFinishSource: Boolean) {
        sourceScreen.startActivity(Intent(sourceScreen, ContactUsActivity::class.java))
        checkToClose(sourceScreen,isFinishSource)
    }

    /**
     * Two different pickers share one result launcher. For PDFs, a system chooser over
     * ACTION_GET_CONTENT filtered to application/pdf is used, and selectedLimit is ignored.
     * Otherwise the in-app image picker is used, and the limit goes in as "KEY_SELECT_LIMIT". The
     * caller's callback receives whatever result the chosen picker returns, so it has to read it
     * according to the same isPdf value.
     */
    override fun openDocumentChooserScreen(
        source: Activity,
        selectedLimit: Int,
        isPdf: Boolean,
        resultLauncher: ActivityResultLauncher<Intent>
    ) {
        val intent = if(isPdf) {
            val pdfIntent = Intent().apply {
                type = "application/pdf"
                action = Intent.ACTION_GET_CONTENT
            }
            // Wrapping in a chooser shows the user "Select Pdf" as the title over the apps that
            // can supply a PDF.
            Intent.createChooser(pdfIntent, "Select Pdf")
        }else {
            Intent(source, SelectImagesActivityScreen::class.java).apply {
                putExtra("KEY_SELECT_LIMIT",selectedLimit)
            }
        }
        resultLauncher.launch(intent)
    }

    /**
     * No explicit component is set, so the system resolves the camera app. When none handles
     * ACTION_IMAGE_CAPTURE, launch throws ActivityNotFoundException, which is caught and printed,
     * and the method returns normally.
     */
    override fun openCameraCapture(
        source: Activity,
        resultLauncher: ActivityResultLauncher<Intent>
    ) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            resultLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Title and URL go as "KEY_PDF_NAME" and "KEY_PDF_URL". There is no finish option, so the
     * source stays open.
     */
    override fun openPdfScreen(source: Activity, title: String, pdfUrl: String) {
        source.startActivity(Intent(source, ViewPdfScreenActivity::class.java).apply {
            putExtra("KEY_PDF_NAME", title)
            putExtra("KEY_PDF_URL", pdfUrl)
        })
    }

    /**
     * The list is copied into an ArrayList because putStringArrayListExtra accepts only that type.
     * selectedIndex is passed as given, and the viewer receives it under
     * "KEY_IMAGE_SELECTED_INDEX".
     */
    override fun openViewImages(source: Activity, images: List<String>,selectedIndex:Int) {
        Intent(source,ImagesListActivityScreen::class.java).apply {
            putStringArrayListExtra("KEY_IMAGE_LIST", ArrayList(images))
            putExtra("KEY_IMAGE_SELECTED_INDEX",selectedIndex)
            source.startActivity(this)
        }
    }

    /**
     * The id is sent as an Int extra under "KEY_CLAIM_NOTIFICATION_EMAIL_ID", and the source is
     * never finished.
     */
    override fun openClaimNotificationScreen(sourceScreen:Activity,claimNotificationId: Int) {
        Intent(sourceScreen,ClaimNotificationScreenActivity::class.java).apply {
            putExtra("KEY_CLAIM_NOTIFICATION_EMAIL_ID",claimNotificationId)
            sourceScreen.startActivity(this)
        }
    }

    override fun openBankDetailScreen(
        sourceScreen: Activity,
        resultLauncher: ActivityResultLauncher<Intent>?
    ) {
        Intent(sourceScreen,BankDetailScreenActivity::class.java).apply {
            if(resultLauncher != null) {
                resultLauncher.launch(this)
            }
        }
    }

    override fun openProfileScreen(sourceScreen: Activity, finishSource: Boolean) {
        sourceScreen.startActivity(Intent(sourceScreen, ProfileScreenActivity::class.java))
        checkToClose(sourceScreen,finishSource)
    }

    /**
     * No Intent is built here; a dialog is shown on the given fragment manager instead. A SUCCESS
     * state runs onVerifySuccess and an ENABLE_SUCCESS state runs onEnableSuccess. Any other state
     * runs neither, and a null callback is skipped through the safe call.
     */
    override fun showBiometricAuthentication(
        source: Activity,
        fragmentManager: FragmentManager,
        isAuthenticateMode: Boolean,
        onEnableSuccess: (() -> Unit)?,
        onVerifySuccess: (() -> Unit)?
    ) {
        BiometricLockedScreenDialog.show(fragmentManager,isAuthenticateMode) {
            if(it == LockedScreenVerifyState.SUCCESS) onVerifySuccess?.invoke()
            if(it == LockedScreenVerifyState.ENABLE_SUCCESS) onEnableSuccess?.invoke()
        }
    }

    /**
     * Starts RequestLogActivity through the launcher when one is given, otherwise with a plain
     * start, and then finishes the source if asked.
     */
    override fun openSubmitLogScreen(
        sourceScreen: Activity,
        finishSource: Boolean,
        resultLauncher: ActivityResultLauncher<Intent>?,
    ) {
        Intent(sourceScreen, RequestLogActivity::class.java).run {
            if(resultLauncher != null) {
                resultLauncher.launch(this)
            }else {
                sourceScreen.startActivity(this)
            }
            checkToClose(sourceScreen,finishSource)
        }
    }

    /**
     * The common last step of most open methods. It only finishes the given activity and never
     * launches anything, so callers run it after the new screen has been started.
     */
    private fun checkToClose(activity: Activity,shouldFinish: Boolean) {
        if(shouldFinish) activity.finish()
    }

}
