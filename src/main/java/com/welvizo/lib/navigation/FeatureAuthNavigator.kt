/*
 * Declares the authentication and onboarding screen transitions, from login, terms and policy
 * selection through OTP, account recovery, biometrics and sign-up. Most parameters have defaults,
 * so callers often pass only the source activity. The companion constants name extra keys and
 * source values for use with these screens.
 */
package com.welvizo.lib.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import com.welvizo.lib.navigation.model.SelectPolicyModeEnum

interface FeatureAuthNavigator {
	/**
	 * By default the source activity stays open, the task is kept and an empty Bundle is passed.
	 */
	fun openLoginScreen(
		source: Activity,
		finishSource: Boolean = false,
		clearTask: Boolean = false,
		bundle: Bundle = Bundle()
	)

	fun openTermConditionScreen(
		source: Activity,
		isConfirmed: Boolean = false,
		finishSource: Boolean = false
	)

	/**
	 * By default this uses the policy-holder login mode with no extras and no result launcher.
	 */
	fun openSelectPolicyScreen(
		source: Activity,
		finishSource: Boolean = false,
		extraMap: Map<String, String> = emptyMap(),
		policyMode: SelectPolicyModeEnum = SelectPolicyModeEnum.POLICY_HOLDER_LOGIN,
		resultLauncher: ActivityResultLauncher<Intent>? = null,
	)

	/**
	 * Takes a Context rather than an Activity, and does nothing by default.
	 */
	fun openSplashScreen(context: Context) {}
	fun openStarterScreen(source: Activity) {}
	fun openForgotPasswordScreen(source: Activity, finishSource: Boolean = false)
	fun openForgotUsernameScreen(source: Activity, finishSource: Boolean = false)
	fun openPreLoginScreen(source: Activity, finishSource: Boolean = false)
	/**
	 * extraMap has no default, so every caller must supply one, even if it is empty.
	 */
	fun openOtpScreen(source: Activity, finishSource: Boolean = false, extraMap: Map<String, String>)
	fun openBiometricSetupScreen(source: Activity, finishSource: Boolean = false)

	/**
	 * The default body does nothing unless overridden.
	 */
	fun openFeatureOtpScreen(
		source: Activity,
		finishSource: Boolean = false,
		extraMap: Map<String, String>,
		resultLauncher: ActivityResultLauncher<Intent>? = null
	) {}

	/**
	 * The default body does nothing, so neither callback fires unless an implementation overrides
	 * this method.
	 */
	fun showBiometricAuthentication(
		source: Activity,
		fragmentManager: FragmentManager,
		isAuthenticateMode: Boolean,
		onEnableSuccess: (() -> Unit)? = null,
		onVerifySuccess: (() -> Unit)? = null,
	) {
	}

	fun openSignUpScreen(source: Activity, finishSource: Boolean = false)

	companion object {
		const val EXTRA_KEY_FORGOT_USER_MODE = "KeyForgotUserMode"
		const val EXTRA_KEY_NEED_CONFIRMATION_MODE = "NeedConfirmationMode"
		const val EXTRA_KEY_SELECT_POLICY_MODE = "SelectPolicyMode"

		const val LOGIN_SCREEN_SOURCE_VALUE = "LoginScreenSource"
		const val DASHBOARD_SCREEN_SOURCE_VALUE = "DashboardScreenSource"
	}
}
