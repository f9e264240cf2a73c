/*
 * The profile call has an empty default body, so implementers that skip it open nothing.
 */
package com.welvizo.lib.navigation

import android.app.Activity

interface FeatureMemberNavigator {
    fun openProfileScreen(sourceScreen: Activity, finishSource: Boolean) {

    }
}
