/*
 * Declares a single navigation entry that opens the benefit view screen.
 */
package com.welvizo.lib.navigation

import android.app.Activity

interface FeatureBenefitNavigator {
	fun openViewBenefitScreen(sourceScreen: Activity, finishSource: Boolean)
}
