/*
 * Declares one abstract call that an implementer must supply to open the instruction screen.
 */
package com.welvizo.lib.navigation

import android.app.Activity

interface FeatureInstructionNavigator {
    fun openInstructionScreen(sourceScreen: Activity, finishSource: Boolean)
}
