package com.welvizo.lib.navigation

import android.content.Context
import android.app.Activity

interface FeatureNotificationNavigator {
	fun openNotificationScreen(sourceScreen: Activity, isFinishSource: Boolean)

	/**
	 * Shows notificationCount on the launcher icon through a notification with the given title
	 * and message.
	 */
	fun notifyNotificationBadgeLauncher(
		sourceScreen: Context,
		title: String? = null,
		message: String? = null,
		notificationCount: Int
	)
}
