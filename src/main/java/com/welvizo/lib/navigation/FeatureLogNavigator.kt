package com.welvizo.lib.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

interface FeatureLogNavigator {
	fun openRequestLogScreen(sourceScreen: Activity, finishSource: Boolean)

	/**
	 * With a launcher, the submit screen reports its result through it.
	 */
	fun openSubmitLogScreen(
		sourceScreen: Activity,
		finishSource: Boolean,
		resultLauncher: ActivityResultLauncher<Intent>? = null,
	)
}
