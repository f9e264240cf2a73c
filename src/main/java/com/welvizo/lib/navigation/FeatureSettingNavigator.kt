/*
 * Declares one abstract call that an implementer must supply to open the settings screen.
 */
package com.welvizo.lib.navigation

import android.app.Activity

interface FeatureSettingNavigator {
    fun openSettingScreen(sourceScreen: Activity, finishSource: Boolean)
}
