/*
 * Declares navigation from a screen to the contact-us screen, a support email address or a support
 * phone number.
 */
package com.welvizo.lib.navigation

import android.app.Activity

interface FeatureContactUsNavigator {
	fun openContactUsScreen(sourceScreen: Activity, isFinishSource: Boolean)
	fun openSupportEmail(sourceScreen: Activity, email: String)
	fun openSupportPhone(sourceScreen: Activity, phone: String)
}
