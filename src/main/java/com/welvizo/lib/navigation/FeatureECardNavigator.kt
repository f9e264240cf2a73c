/*
 * Declares one abstract call that an implementer must supply to open the e-card screen.
 */
package com.welvizo.lib.navigation

import android.app.Activity

interface FeatureECardNavigator {
    fun openECardScreen(
        sourceScreen: Activity,
        isFinishSource: Boolean
    )
}
