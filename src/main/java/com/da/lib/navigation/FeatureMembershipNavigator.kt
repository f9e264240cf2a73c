package com.da.lib.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * Feature Membership Navigator
 */
interface FeatureMembershipNavigator {

    /**
     * Open the Profile Module Screen
     * @param sourceScreen Source Screen triggers the destination screen
     * @param finishSource Indicates whether the source screen should be finish or not
     */
    fun openProfileScreen(sourceScreen: Activity, finishSource: Boolean)

    /**
     * Open the Notification Screen
     * @param sourceScreen Source Screen triggers the destination screen
     * @param finishSource Indicates whether the source screen should be finish or not
     */
    fun openNotificationScreen(sourceScreen : Activity, finishSource: Boolean)

    /**
     * Open the Register Dependent
     * @param sourceScreen Source Screen triggers the destination screen
     * @param finishSource Indicates whether the source screen should be finish or not
     */
    fun openRegisterDependentScreen(sourceScreen : Activity, finishSource : Boolean)

    /**
     * Open the Settings Screen
     * @param sourceScreen Source Screen triggers the destination screen
     * @param extraMap Extra Data will be passed to destination screen
     * @param finishSource Indicates whether the source screen should be finish or not
     */
    fun openSettingsScreen(
        sourceScreen: Activity,
        extraMap: Map<String, Boolean> = emptyMap(),
        finishSource: Boolean
    )

    /**
     * Open the Delete Account Module Screen
     * @param sourceScreen Source Screen triggers the destination screen
     * @param finishSource Indicates whether the source screen should be finish or not
     */
    fun openDeleteAccountScreen(sourceScreen: Activity, finishSource: Boolean)

    /**
     * Open the Feature Register OTP Screen
     * @param sourceScreen Source Screen triggers the destination screen
     * @param extraMap Extra Data will be passed to destination screen
     */
    fun openFeatureRegisterOTPScreen(sourceScreen: Activity, extraMap: Map<String, String> = emptyMap())

    /**
     * Open bank detail screen
     * @param sourceScreen Source Screen triggers the destination screen
     * @param resultLauncher Result Launcher for the source screen to handle the result of the destination screen
     */
    fun openBankDetailScreen(sourceScreen: Activity, resultLauncher: ActivityResultLauncher<Intent>){}

    /**
     * Open the ECard Screen
     * @param sourceScreen Source Screen triggers the destination screen
     * @param extraMap Extra Data will be passed to destination screen
     * @param finishSource flag to finish current source or not
     */
    fun openECardScreen(sourceScreen: Activity, finishSource: Boolean, clearTop: Boolean = true, extraMap: Map<String, Boolean> = emptyMap())

    /**
     * Open select Dependent screen
     * @param sourceScreen Source Screen triggers the destination screen
     * @param finishSource Indicates whether the source screen should be finish or not
     * @param extraMap Extra Data will be passed to destination screen
     * @param resultLauncher Result Launcher for the source screen to handle the result of the destination screen
     */
    fun openSelectDependentScreen(
        sourceScreen: Activity,
        finishSource: Boolean,
        extraMap: Map<String, String>,
        resultLauncher: ActivityResultLauncher<Intent>? = null
    )

    /**
     * openSettingsScreen and openECardScreen take Map<String, Boolean>, while the other screens
     * take Map<String, String>. An extra must be read with the getter that matches the map it came
     * from, since a mismatched getter returns the default. For booleans that default is usually
     * false, which can quietly disable a flag.
     */
    companion object {
        // These keys carry no KEY prefix, unlike those in the other navigators. Copy the constant,
        // not a guessed pattern.
        const val EXTRA_KEY_START_FROM_DASHBOARD = "START_FROM_DASHBOARD"
        const val EXTRA_KEY_OTP_SETTING = "OTP_SETTING"
        // Stored as a string value under a string key. The interface sets no format for the
        // feature code, so sender and receiver must agree on it.
        const val EXTRA_DESTINATION_FEATURE_CODE = "DESTINATION_FEATURE_CODE"
        const val EXTRA_KEY_SHOW_ECARD_EDUCATION = "SHOW_ECARD_EDUCATION"
        // When this key is absent, a boolean read with a false default treats the option as off.
        const val EXTRA_KEY_DELETE_ACCOUNT_ENABLE = "DELETE_ACCOUNT_ENABLE"

    }

}
