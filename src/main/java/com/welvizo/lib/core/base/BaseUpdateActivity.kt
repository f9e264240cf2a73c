/*
 * Checks for a newer release of the app when the activity is created and prompts the user to get
 * it. If the subclass supports flexible updates, Play Core reports availability and starts a
 * flexible download. When the download finishes, the registered listener or the resume check shows
 * a snackbar whose action installs it. Otherwise the store listing page is fetched with Jsoup on
 * an IO coroutine and its version text is compared with the installed versionName. If the store
 * version is newer, the subclass is told on the main thread and, if enabled, a dialog linking to
 * the store is shown. The update manager is created only in onCreate, so onResume and onDestroy
 * rely on that having run first.
 */
package com.welvizo.lib.core.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welvizo.lib.core.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jsoup.Jsoup

abstract class BaseUpdateActivity(
    val autoShowUpdateDialog: Boolean
) : BaseActivity(), InstallStateUpdatedListener {

    companion object {
        private const val REQUEST_CODE_FLEXIBLE_UPDATE = 17362
        private const val STORE_URL = "https://play.google.com/store/apps/details?id="
    }

    /**
     * Assigned in checkForUpdate, called from onCreate. Touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    /**
     * Both stay empty unless the manual check finds a newer store version. They are written just
     * before the main-thread callback and read by the dialog message.
     */
    var mOldVersion: String = ""
    var mNewVersion: String = ""

    abstract fun getSnackView(): View
    abstract fun getAppName(): String
    abstract fun getSupportFlexibleUpdate(): Boolean
    abstract fun onUpdateAvailable()

    /**
     * Receives progress only while registered, from checkForUpdate until install or onDestroy.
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
        // Catches a download that finished while the activity was paused and the listener missed
        // it.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.installStatus() == InstallStatus.DOWNLOADED)
                notifyUser()
        }
    }

    /**
     * Public, so it can be called without autoShowUpdateDialog. Called before a manual check
     * succeeds, it shows empty version strings.
     */
    fun showUpdateDialog() {
        MaterialAlertDialogBuilder(this)
            .setMessage(
                getString(
                    R.string.app_update_manually_message,
                    mOldVersion,
                    mNewVersion
                )
            )
            .setPositiveButton(R.string.app_update_action) { di, _ ->
                di.dismiss()
                openPlayStore()
            }
            .setNegativeButton(R.string.app_update_not_now_action) { di, _ ->
                di.dismiss()
            }
            .show()
    }

    /**
     * The snackbar is indefinite, so it stays until the user taps install or it is replaced.
     */
    private fun notifyUser() {
        Snackbar.make(
            getSnackView(),
            getString(R.string.app_update_message, getAppName()),
            Snackbar.LENGTH_INDEFINITE
        ).setAction(R.string.common_install) {
            appUpdateManager.completeUpdate()
            // Stops progress callbacks once the install is requested.
            appUpdateManager.unregisterListener(this)
        }.show()
    }

    private fun checkForUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.registerListener(this)
        // The subclass picks the path: the Play Core flexible flow, or scraping the store page.
        if (getSupportFlexibleUpdate()) {
            appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
                if (
                    info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    requestUpdate(info)
                }
            }
        } else {
            checkUpdateManually()
        }
    }

    private fun checkUpdateManually() {
        // Asks for the English listing page for this package.
        val playStoreLink = STORE_URL + packageName + "&hl=en"
        // Read on the calling thread before the coroutine starts.
        val pInfo = packageManager.getPackageInfo(packageName, 0)
        // The network call runs off the main thread. lifecycleScope cancels it when the activity
        // is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Waits at most 10 s. Network errors, a timeout or a page where the selector finds
                // nothing all end in the catch below, and no update is reported.
                val doc = Jsoup.connect(playStoreLink)
                    .timeout(10000)
                    .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                    .referrer("http://www.google.com")
                    .get()
                    .select("div.hAyfc:nth-child(4) > span:nth-child(2) > div:nth-child(1) > span:nth-child(1)")
                    .first()

                val onlineVersion = doc.ownText()
                // A missing versionName becomes "", which splits to [""]. That fails toInt, so the
                // catch swallows it.
                if (isUpdateAvailable(pInfo.versionName ?: "", onlineVersion)) {
                    mOldVersion = pInfo.versionName ?: ""
                    mNewVersion = onlineVersion
                    // onUpdateAvailable and the dialog touch UI, so they are posted back to the
                    // main thread.
                    lifecycleScope.launch(Dispatchers.Main) {
                        onUpdateAvailable()
                        if (autoShowUpdateDialog) showUpdateDialog()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Starts the flexible download prompt with this activity. Its progress arrives through
     * onStateUpdate.
     */
    private fun requestUpdate(appUpdateInfo: AppUpdateInfo) {
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.FLEXIBLE,
            this,
            REQUEST_CODE_FLEXIBLE_UPDATE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun openPlayStore() {
        try {
            // Tries the store app's market scheme first.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            // Used when no installed app handles market: links, so the web listing opens instead.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
            anfe.printStackTrace()
        }
    }

    /**
     * When both versions are plain numbers, their dot-separated parts are compared as integers, e.g. "1.5" vs "1.6" gives
     * true. When both are major.minor.patch, parts are compared left to right and the first
     * difference decides, e.g. "2.3.1" vs "2.4.0" gives true. Equal versions give false. A
     * non-three-part app version with a three-part store version counts as an update. The reverse
     * does not.
     */
    internal fun isUpdateAvailable(appVersion: String, storeVersion: String): Boolean {
        return if (!isSemanticVersion(appVersion) && !isSemanticVersion(storeVersion)) {
            // Missing parts count as 0, so "1" vs "1.0" ends with no nonzero comparison and gives
            // false. For "1.5" vs "1.10", the second parts give 10 > 5 and the result is true. A
            // non-numeric part throws NumberFormatException.
            val aParts = appVersion.split(".").map { it.toInt() }
            val sParts = storeVersion.split(".").map { it.toInt() }
            (0 until maxOf(aParts.size, sParts.size))
                .map { sParts.getOrElse(it) { 0 }.compareTo(aParts.getOrElse(it) { 0 }) }
                .firstOrNull { it != 0 }?.let { it > 0} ?: false
        } else if (isSemanticVersion(appVersion) && isSemanticVersion(storeVersion)) {
            val aVersionArray = appVersion.split(".")
            val sVersionArray = storeVersion.split(".")
            when {
                // For app "3.0.0" and store "2.9.9", the major parts decide at the next line and
                // the result is false.
                sVersionArray[0].toInt() > aVersionArray[0].toInt() -> true
                sVersionArray[0].toInt() < aVersionArray[0].toInt() -> false
                sVersionArray[1].toInt() > aVersionArray[1].toInt() -> true
                sVersionArray[1].toInt() < aVersionArray[1].toInt() -> false
                sVersionArray[2].toInt() > aVersionArray[2].toInt() -> true
                sVersionArray[2].toInt() < aVersionArray[2].toInt() -> false
                else -> false
            }
        } else if (!isSemanticVersion(appVersion) && isSemanticVersion(storeVersion)) {
            true
        } else {
            false
        }
    }

    // A version with exactly two dots is treated as major.minor.patch
    private fun isSemanticVersion(str: String): Boolean {
        return str.count { it.equals('.', true) } == 2
    }
}
