package com.da.lib.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf

/**
 * Feature Policy Navigator
 */
interface FeaturePolicyNavigator {

    /**
     * Open the Dashboard Screen
     * @param sourceScreen Source Screen triggers the destination screen
     * @param isFinishSourceScreen Flag to finish source screen after open destination screen or not
     * @param shouldCheckBiometric Flag for show biometric or not when open Dashboard.
     * @param clearTask Flag to clear task.
     * @param appLinkData deep link
     * @param externalBundle for the external bundle
     */
    fun openDashboardScreen(
        sourceScreen: Activity,
        isFinishSourceScreen: Boolean,
        shouldCheckBiometric: Boolean,
        clearTask: Boolean,
        appLinkData: Uri? = null,
        externalBundle: Bundle = bundleOf()
    )

    /**
     * Open Select Policy Screen
     * @param sourceScreen Source Screen triggers the destination screen
     */
    fun openSelectPolicyScreen(
        sourceScreen: Activity,
        finishSource: Boolean = false,
        extraMap: Map<String, String> = mapOf(),
        plans: ArrayList<Parcelable> = arrayListOf()
    )

    /**
     * Open Policy Detail Screen
     * @param sourceScreen Source Screen triggers the destination screen
     */
    fun openPolicySelectionScreen(sourceScreen: Activity, policyId: String = "", activityResult: ActivityResultLauncher<Intent>)

    /**
     * Open the Contact Us Screen
     * @param sourceScreen Source Screen triggers the destination screen
     */
    fun openContactUsScreen(
        sourceScreen: Activity,
        finishSource: Boolean
    ) {}

    /**
     * Open the View Benefit Screen
     * @param sourceScreen Source Screen triggers the destination screen
     * @param finishSource Flag to finish source screen after open destination screen or not
     */
    fun openViewBenefitScreen(sourceScreen: Activity, finishSource: Boolean)

    /**
     * Open the FSA Screen
     * @param sourceScreen Source Screen triggers the destination screen
     * @param finishSource Flag to finish source screen after open destination screen or not
     */
    fun openFSA(sourceScreen: Activity, finishSource: Boolean)

    /**
     * Keys for the deep link and external bundle taken by openDashboardScreen, and for the plans
     * taken by openSelectPolicyScreen.
     */
    companion object {
        // The value is lowercase, unlike EXTRA_EXTERNAL_DATA. Always refer to the constant.
        const val EXTRA_DEEPLINK = "deeplink"
        // Bundle.putParcelableArrayList accepts an ArrayList, not a List. The plans parameter is
        // already an ArrayList, so it can be stored as is. An empty list is still stored under
        // this key, not left out.
        const val KEY_PARCELABLE_PLANS = "key_parcelable_plans"
        // The key and the value are the same string. Renaming one without the other breaks the
        // pairing with readers.
        const val EXTRA_EXTERNAL_DATA = "EXTRA_EXTERNAL_DATA"
    }
}
