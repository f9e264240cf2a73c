/*
 * Declares how a screen opens bank details, with an optional ActivityResultLauncher that defaults
 * to null.
 */
package com.welvizo.lib.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

interface FeatureBankNavigator {
	fun openBankDetailScreen(
		sourceScreen: Activity,
		resultLauncher: ActivityResultLauncher<Intent>? = null
	)
}
