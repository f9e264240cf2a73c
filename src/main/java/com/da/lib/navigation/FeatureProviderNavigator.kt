package com.da.lib.navigation

import android.app.Activity
import android.os.Bundle

/**
 * Feature Provider Navigator - handle the navigation of the Provider Module
 */
interface FeatureProviderNavigator {

    /**
     * Open the Clinic Screen
     * @param sourceScreen Source Screen triggers the destination screen
     * @param finishSource Finish source screen after opening destination screen or not
     * @param bundle Bundle for explore other featureCode or get deepLink Uri
     */
    fun openClinicScreen(sourceScreen: Activity, finishSource: Boolean, bundle: Bundle)


}
