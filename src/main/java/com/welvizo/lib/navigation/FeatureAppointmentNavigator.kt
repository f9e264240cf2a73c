/*
 * Declares the appointment navigation entry points. Only the list screen must be implemented; the
 * book, detail and submit screens default to doing nothing.
 */
package com.welvizo.lib.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

interface FeatureAppointmentNavigator {
	fun openAppointmentScreen(sourceScreen: Activity, finishSource: Boolean)
	fun openBookAppointmentScreen(sourceScreen: Activity, finishSource: Boolean, resultLauncher: ActivityResultLauncher<Intent>?) {}
	/**
	 * Unlike the auth navigator's String-only maps, extraMap values here are nullable Any.
	 */
	fun openDetailAppointmentScreen(sourceScreen: Activity, finishSource: Boolean, extraMap : Map<String, Any?>, resultLauncher: ActivityResultLauncher<Intent>?) {}
	fun openSubmitAppointmentScreen(sourceScreen: Activity, finishSource: Boolean, extraMap : Map<String, Any?>, resultLauncher: ActivityResultLauncher<Intent>?) {}
}
