// Stand-in for Play's in-app updates (com.google.android.play:app-update): what a check answered.
package com.google.android.play.core.appupdate

import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateInfo internal constructor(
    private val updateAvailability: Int,
    private val installStatus: Int
) {
    fun updateAvailability(): Int = updateAvailability

    fun installStatus(): Int = installStatus

    /** Only an available update allows any type of flow. */
    fun isUpdateTypeAllowed(appUpdateType: Int): Boolean =
        updateAvailability == UpdateAvailability.UPDATE_AVAILABLE
}
