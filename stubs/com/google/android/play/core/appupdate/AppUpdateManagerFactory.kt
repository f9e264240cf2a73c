// Stand-in for Play's in-app updates (com.google.android.play:app-update): there is no Play Store on
// this device, so every check answers that no update is available.
package com.google.android.play.core.appupdate

import android.content.Context

object AppUpdateManagerFactory {
    @JvmStatic
    fun create(context: Context): AppUpdateManager = AppUpdateManager()
}
