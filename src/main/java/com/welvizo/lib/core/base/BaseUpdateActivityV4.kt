/*
 * Runs the same flexible in-app update flow on a BaseActivityV4 base, without the store-page
 * fallback. On create, it registers itself with a Play Core update manager and, if the subclass
 * allows flexible updates, starts a flexible download when one is available. A finished download
 * is reported either by the listener or by the onResume check, and both lead to a snackbar whose
 * action installs it. When getSupportFlexibleUpdate returns false, no update check is made at all.
 */
package com.welvizo.lib.core.base

import android.os.Bundle
import android.view.View
import com.welvizo.lib.core.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

abstract class BaseUpdateActivityV4 : BaseActivityV4(), InstallStateUpdatedListener {

    companion object {
        private const val REQUEST_CODE_FLEXIBLE_UPDATE = 17362
    }

    /**
     * Set only in checkForUpdate during onCreate, which onResume and onDestroy depend on.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    abstract fun getSnackView(): View
    abstract fun getAppName(): String
    abstract fun getSupportFlexibleUpdate(): Boolean
    abstract fun onUpdateAvailable()

    /**
     * Active from registration in checkForUpdate until the install action or onDestroy unregisters
     * it.
     */
    override fun onStateUpdate(installState: InstallState) {
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            notifyUser()
        }
    }

    /* ----------------------------------------------------
    * Activity callbacks
    * ---------------------------------------------------- */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkForUpdate()
    }

    override fun onDestroy() {
        super.onDestroy()
        appUpdateManager.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Re-queries on every resume, so a download completed in the background still prompts the
        // user.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.installStatus() == InstallStatus.DOWNLOADED)
                notifyUser()
        }
    }

    /**
     * The indefinite snackbar waits for the user. Its action installs the update and detaches the
     * listener.
     */
    private fun notifyUser() {
        Snackbar.make(
            getSnackView(),
            getString(R.string.app_update_message, getAppName()),
            Snackbar.LENGTH_INDEFINITE
        ).setAction(R.string.common_install) {
            appUpdateManager.completeUpdate()
            appUpdateManager.unregisterListener(this)
        }.show()
    }

    private fun checkForUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.registerListener(this)
        // Unlike the non-V4 class, there is no else branch here, so nothing happens when flexible
        // updates are unsupported.
        if (getSupportFlexibleUpdate()) {
            appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
                if (
                    info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    requestUpdate(info)
                }
            }
        }
    }

    /**
     * The request code ties the launched flow to this activity's result callback.
     */
    private fun requestUpdate(appUpdateInfo: AppUpdateInfo) {
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.FLEXIBLE,
            this,
            REQUEST_CODE_FLEXIBLE_UPDATE
        )
    }
}
