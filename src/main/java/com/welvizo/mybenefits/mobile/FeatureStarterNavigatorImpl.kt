/*
 * Restarts the app at GetStartedActivity in a fresh task, passing an optional deep link and any
 * external data.
 */
package com.welvizo.mybenefits.mobile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.da.b2b.feature.starter.GetStartedActivity
import com.da.lib.navigation.FeatureStarterNavigator
import javax.inject.Inject

class FeatureStarterNavigatorImpl @Inject constructor() : FeatureStarterNavigator {

    override fun openStarterScreen(source: Context, appLinkData: Uri?, externalBundle: Bundle) {
        val mIntent = Intent(source, GetStartedActivity::class.java)
        // NEW_TASK allows starting from a non-Activity context, and CLEAR_TASK removes every
        // existing activity in the task.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        mIntent.putExtra("deeplink", appLinkData)
        // An empty bundle is sent as null, so the receiver sees no external data.
        mIntent.putExtra("EXTRA_EXTERNAL_DATA", if (externalBundle.isEmpty) null else externalBundle)
        source.startActivity(mIntent)
        if (source is Activity) {
            source.finishAffinity()
        }
    }
}
