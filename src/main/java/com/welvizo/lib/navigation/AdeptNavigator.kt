/*
 * Gathers the feature navigator interfaces into one type, so a single implementation supplies
 * screen opening for every listed feature.
 */
package com.welvizo.lib.navigation

import android.app.Activity

interface AdeptNavigator : FeatureAuthNavigator,
	FeatureClinicNavigator,
	FeatureDashboardNavigator,
	FeatureFeedNavigator,
	FeatureECardNavigator,
	FeatureClaimNavigator,
	FeatureLogNavigator,
	FeatureBenefitNavigator,
	FeatureBalanceNavigator,
	FeatureAppointmentNavigator,
	FeatureInstructionNavigator,
	FeatureSettingNavigator,
	FeatureDependantNavigator,
	FeatureContactUsNavigator,
	FeatureMediaNavigator,
	FeatureNotificationNavigator,
	FeatureBankNavigator,
	FeatureMemberNavigator {
	companion object {
		const val KEY_NEXT_NAVIGATE_DESTINATION = "NEXT_NAVIGATE_DESTINATION"
	}

	/**
	 * The default body does nothing, so implementations need not override it.
	 */
	fun openVideoConsultation(sourceScreen: Activity, finishSource: Boolean) {}
}
