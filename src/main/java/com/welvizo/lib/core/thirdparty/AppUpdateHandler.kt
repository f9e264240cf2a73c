package com.welvizo.lib.core.thirdparty

/**
 * Receives the result of an update check with the version it refers to.
 */
interface AppUpdateHandler {
    fun onChecked(updateStatus: AppUpdateStatus, updateVersion: String)
}
