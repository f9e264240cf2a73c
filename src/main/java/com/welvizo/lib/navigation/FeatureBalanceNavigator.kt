/*
 * Declares a single navigation entry that opens the flex wallet screen.
 */
package com.welvizo.lib.navigation

import android.app.Activity

interface FeatureBalanceNavigator {
	fun openFlexWalletScreen(sourceScreen: Activity, finishSource: Boolean)
}
