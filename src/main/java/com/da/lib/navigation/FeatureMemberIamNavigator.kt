package com.da.lib.navigation

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

/**
 * Feature Authentication Navigator
 */
interface FeatureMemberIamNavigator {

    /**
     * Open the Authentication Screen
     * @param source Source Screen triggers the destination screen
     * @param finishSource Indicates whether the source screen should be finish or not
     * @param clearTask clear the task
     * @param appLinkData deepLink Uri
     * @param externalBundle Pass extra bundle to deepLink
     */
    fun openLoginScreen(
        source: Activity,
        finishSource: Boolean = false,
        clearTask: Boolean = false,
        bundle: Bundle = Bundle(),
        appLinkData: Uri? = null,
        externalBundle: Bundle = bundleOf()
    )

    /**
     * Open the Sign Up Screen
     * @param source Source Screen triggers the destination screen
     * @param finishSource Indicates whether the source screen should be finish or not
     * @param bundle will be pass the extra bundle to the OTP
     */
    fun openSignUpScreen(
        source: Activity,
        finishSource: Boolean = false,
        bundle: Bundle = Bundle(),
    )
    /**
     * Open the Biometric Setup Screen
     * @param source Source Screen triggers the destination screen
     * @param finishSource Indicates whether the source screen should be finish or not
     */
    fun openBiometricSetupScreen(
        source: Activity,
        finishSource: Boolean = false
    )

    /**
     * Open Forgot Screen
     * @param source Source Screen triggers the destination screen
     * @param finishSource Indicates whether the source screen should be finish or not
     * @param screenMode Mode of Screen
     */
    fun openForgotUsernamePasswordScreen(
        source: Activity,
        finishSource: Boolean = false,
        screenMode: String
    )

    /**
     * Open the OTP Screen
     * @param source Source Screen triggers the destination screen
     * @param finishSource Indicates whether the source screen should be finish or not
     */
    fun openOtpScreen(
        source: Activity,
        finishSource: Boolean = false,
        extraMap: Map<String, String>
    )

    /**
     * Open the Pre Login Screen
     * @param source Source Screen triggers the destination screen
     * @param finishSource Indicates whether the source screen should be finish or not
     */
    fun openPreLoginScreen(
        source: Activity,
        finishSource: Boolean
    )

    /**
     * Open TermCondition webview Screen
     * @param source Source Screen triggers the destination screen
     * @param shouldConfirm determines which mode of the screen should show
     * @param finishSource Indicates whether the source screen should be finish or not
     */
    fun openTermConditionScreen(
        source: Activity,
        shouldConfirm: Boolean,
        finishSource: Boolean,
        appLinkData: Uri? = null,
    )

    /**
     * Open Set password Screen
     *
     * @param source Source Screen triggers the destination screen
     * @param shouldConfirm determines which mode of the screen should show
     * @param finishSource Indicates whether the source screen should be finish or not
     * @param passwordSession session Id of password
     */
    fun gotoSetPassWord(  source: Activity,
                          shouldConfirm: Boolean,
                          finishSource: Boolean,
                          passwordSession: String)

    /**
     * Show Biometric Authentication Bottom Sheet
     * @param source Activity triggers the BiometricAuthentication BottomSheet
     * @param fragmentManager [FragmentManager]
     * @param isAuthenticateMode True - Perform authentication only without turn on biometric setting, otherwise
     * @param onEnableSuccess callback shown if user has enrolled Biometric successfully
     * @param onVerifySuccess callback shown if user has verified successfully
     */
    fun showBiometricAuthentication(
        source: Activity,
        fragmentManager: FragmentManager,
        isAuthenticateMode: Boolean,
        onEnableSuccess: (() -> Unit)?,
        onVerifySuccess: (() -> Unit)?
    )

    /**
     * Keys and values for the Bundle and extraMap arguments of the screens above. Sender and
     * receiver must share these constants.
     */
    companion object {
        const val KEY_USER_NAME = "USER_NAME"
        const val KEY_PASSWORD = "PASSWORD"

        // KEY_MENU takes one of the three VALUE_MENU values below. The values differ in style, so
        // match them through the constants and never through literals. A typo would just match
        // none of them.
        const val KEY_MENU = "menu"
        const val VALUE_MENU_REGISTRATION = "RegistrationOTP"
        // openOtpScreen's extraMap is Map<String, String>, so these menu values travel as plain
        // strings.
        const val VALUE_MENU_LOGIN = "LoginOTP"
        // Unlike the other two menu values, this string is the same as its constant name. Don't
        // assume the value follows the name pattern when parsing it elsewhere.
        const val VALUE_MENU_RESET = "VALUE_MENU_RESET"

        // Pairs with the screenMode String of openForgotUsernamePasswordScreen. Any mode the
        // screen accepts has to come through this one key.
        const val FORGOT_SCREEN_MODE_KEY = "ForgotScreenModeKey"
    }
}
