// Stand-in for Play's in-app updates (com.google.android.play:app-update): no update is ever
// available, so nothing is downloaded and no listener is called.
package com.google.android.play.core.appupdate

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateManager internal constructor() {
    private val listeners = mutableSetOf<InstallStateUpdatedListener>()

    val appUpdateInfo: Task<AppUpdateInfo>
        get() = Tasks.forResult(AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.UNKNOWN))

    fun registerListener(listener: InstallStateUpdatedListener) {
        listeners.add(listener)
    }

    fun unregisterListener(listener: InstallStateUpdatedListener) {
        listeners.remove(listener)
    }

    /** Nothing was downloaded, so there is nothing to install. */
    fun completeUpdate(): Task<Void> =
        Tasks.forException(IllegalStateException("No update has been downloaded"))

    /** No update is available, so no flow starts. */
    fun startUpdateFlowForResult(
        appUpdateInfo: AppUpdateInfo,
        appUpdateType: Int,
        activity: Activity,
        requestCode: Int
    ): Boolean = false
}
