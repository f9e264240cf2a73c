package com.welvizo.lib.core.thirdparty

import android.app.Activity

/**
 * Checks the installed version against the remotely configured ones and reads the remote contact
 * settings.
 */
interface AppUpdate {
    fun checkAppUpdate(updateHandler: AppUpdateHandler)
    fun loadContactInfo(callback: GeContactInfoCallback)
    fun loadInsurerHelpline(onListener: OnInsurerHelplineListener)
    fun shouldShowRecommendDialog(newVersion: String): Boolean
    fun openPlayStore(context: Activity)
}
