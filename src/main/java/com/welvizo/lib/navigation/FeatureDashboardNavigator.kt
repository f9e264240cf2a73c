/*
 * Declares one abstract dashboard call, where biometric checking defaults to true and clearTask to
 * false.
 */
package com.welvizo.lib.navigation

import android.app.Activity

interface FeatureDashboardNavigator {
    fun openDashboardScreen(
        sourceScreen: Activity,
        isFinishSourceScreen: Boolean,
        shouldCheckBiometric: Boolean = true,
        clearTask: Boolean = false
    )
}
