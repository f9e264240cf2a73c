/*
 * Opens ClinicNavHostActivity with the caller's bundle as extras, optionally finishing the calling
 * activity.
 */
package com.welvizo.mybenefits.mobile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.da.b2b.feature.devices.presentation.ClinicNavHostActivity
import com.da.lib.navigation.FeatureProviderNavigator
import javax.inject.Inject

class FeatureProviderNavigatorImpl @Inject constructor() : FeatureProviderNavigator {

    override fun openClinicScreen(sourceScreen: Activity, finishSource: Boolean, bundle: Bundle) {
        val intent = Intent(sourceScreen, ClinicNavHostActivity::class.java)
        intent.putExtras(bundle)
        sourceScreen.startActivity(intent)
        // Finishing comes after startActivity, so the source is not closed before the next screen
        // is requested.
        if (finishSource) {
            sourceScreen.finish()
        }
    }
}
