/*
 * The feed call has an empty default body, so implementers that skip it open nothing.
 */
package com.welvizo.lib.navigation

import android.app.Activity

interface FeatureFeedNavigator {
    fun openFeedScreen(sourceScreen: Activity, isFinishSourceScreen: Boolean) {

    }
}
