/*
 * Decides whether the app needs an update and supplies support contact details, all read from
 * Firebase Remote Config. Construction reads the installed version and package name and sets a
 * one-hour fetch interval. Each check then fetches and activates config, replaces that interval
 * with the remote minute value and compares versions. Recommend prompts are throttled through a
 * preferences record of the last recommended version and when it was shown.
 */
package com.da.b2b.feature.devices.thirdparty

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.edit
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.deps.RememberSharePreferences
import com.welvizo.lib.core.thirdparty.AppUpdate
import com.welvizo.lib.core.thirdparty.AppUpdateHandler
import com.welvizo.lib.core.thirdparty.AppUpdateStatus
import com.welvizo.lib.core.thirdparty.GeContactInfoCallback
import com.welvizo.lib.core.thirdparty.OnInsurerHelplineListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject
import org.json.JSONException

class AppUpdateImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    @RememberSharePreferences private val rememberedPreferences: SharedPreferences,
    val insurerModel: InsurerModel
) : AppUpdate {
    /**
     * Both are assigned in init through getCurrentAppInfo, which falls back to empty strings, so
     * later reads never hit an uninitialised lateinit.
     */
    private lateinit var currentVersion: String
    private lateinit var packageName: String

    companion object {
        const val KEY_SHOW_UPDATE_VERSION = "key_update_version"
        const val KEY_SHOW_UPDATE_VERSION_TIME = "key_update_version_time"
        const val MINUTE_TO_SECOND = 60
        const val DEFAULT_FETCH_TIME = 60L*60L // hour
        const val DEBUG_FETCH_TIME = 0L
        const val DAY_TO_MS = 24*60*60*1000 // day
    }

    init {
        getCurrentAppInfo()
        Firebase.remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            minimumFetchIntervalInSeconds = DEFAULT_FETCH_TIME
        })
    }
    private fun updateFirebaseConfig() {
        val remoteConfig = Firebase.remoteConfig
        // The remote value is in minutes, so 30 becomes 1800 seconds. It governs later fetches,
        // not the one that has just completed.
        val fetchTime = (remoteConfig.getLong("minimum_fetch_interval_minute") * MINUTE_TO_SECOND)
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            minimumFetchIntervalInSeconds = fetchTime
        })
    }

    override fun checkAppUpdate(updateHandler: AppUpdateHandler) {
        val remoteConfig = Firebase.remoteConfig
        // The complete listener runs on success or failure, so the values read below come from
        // whatever config is active, whether just fetched or from earlier.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                updateFirebaseConfig()
                val isFeatureEnabled = remoteConfig.getBoolean("update_feature_enabled")
                val remoteVersion = remoteConfig.getString("target_version")
                val minSupportedVersion = remoteConfig.getString("min_supported_version")
                if(!isFeatureEnabled) {
                    updateHandler.onChecked(
                        AppUpdateStatus.SKIP, minSupportedVersion
                    )
                    return@addOnCompleteListener
                }
                // Falling below the minimum supported version takes precedence over the target
                // version. With current 1.0.0, minimum 1.1.0 and target 2.0.0, the result is
                // FORCE_UPDATE, not RECOMMEND_UPDATE.
                if(shouldUpdate(currentVersion, minSupportedVersion)) {
                    updateHandler.onChecked(AppUpdateStatus.FORCE_UPDATE, minSupportedVersion)
                } else if(shouldUpdate(currentVersion, remoteVersion)) {
                    if(shouldShowRecommendDialog(remoteVersion)) {
                        // This is recorded before the handler is notified, so a later check within
                        // the remind window for the same target reports SKIP.
                        cacheRecommendTime(remoteVersion)
                        updateHandler.onChecked(AppUpdateStatus.RECOMMEND_UPDATE, remoteVersion)
                    } else updateHandler.onChecked(AppUpdateStatus.SKIP, remoteVersion)
                } else updateHandler.onChecked(AppUpdateStatus.UPDATED, remoteVersion)
            }
    }

    override fun loadContactInfo(callback: GeContactInfoCallback) {
        try {
            val remoteConfig = Firebase.remoteConfig
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener  {
                    val contactEmail = remoteConfig.getString("contact_email")
                    val contactPhone = remoteConfig.getString("contact_phone")
                    callback.run(contactEmail, contactPhone)
                }
        } catch (e: JSONException) {
            SentryLogcatAdapter.e("sfhunter", "loadContactInfo: ", e)
        }
    }

    override fun loadInsurerHelpline(onListener: OnInsurerHelplineListener) {
        try {
            val remoteConfig = Firebase.remoteConfig
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener  {
                    // An empty remote hotline falls back to the helpline on the insurer model.
                    val insurerHelpline = remoteConfig.getString("mental_wellness_hotline")
                        .ifEmpty { insurerModel.insurerHelpline }
                    onListener.run(insurerHelpline!!)
                }
        } catch (e: JSONException) {
            SentryLogcatAdapter.e("sfhunter", "loadContactInfo: ", e)
            // On the exception path the caller still gets an answer, taken from the insurer model.
            onListener.run(insurerModel.insurerHelpline)
        }
    }

    override fun shouldShowRecommendDialog(newVersion: String): Boolean {
        val oldVersion = rememberedPreferences.getString(KEY_SHOW_UPDATE_VERSION, "") ?: ""
        // A target newer than the last recommended version always shows the dialog, ignoring the
        // reminder window.
        if(shouldUpdate(oldVersion, newVersion)) return true
        val oldTime = rememberedPreferences.getLong(KEY_SHOW_UPDATE_VERSION_TIME, 0)
        val fixDays = Firebase.remoteConfig.getLong("remind_days")
        // Otherwise the dialog returns once remind_days have passed since the stored time. With 3
        // days that is 259,200,000 ms. With no stored time, the base is 0.
        return System.currentTimeMillis() > (oldTime + fixDays * DAY_TO_MS)
    }

    private fun cacheRecommendTime(remoteVersion: String) {
        // edit writes the version and timestamp in one editor, so both describe the same prompt.
        rememberedPreferences.edit {
            putLong(KEY_SHOW_UPDATE_VERSION_TIME, System.currentTimeMillis())
            putString(KEY_SHOW_UPDATE_VERSION, remoteVersion)
        }
    }

    override fun openPlayStore(context: Activity) {
        // This uses the package name captured at construction, so the store opens on the listing
        // for the installed app.
        val uri = Uri.parse("market://details?id=$packageName")
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * Compare 2 versions to decide update, for example:
     * false: 1.0.2, 1.0.2
     * true: 1.0.1, 1.0.2
     * */
    private fun shouldUpdate(oldVersion: String, newVersion: String): Boolean {
        // Parts are compared as numbers from left to right, and the shorter version is padded with
        // zeros. For 1.2 against 1.2.1, the third part compares 0 with 1 and returns true. For
        // 1.10 against 1.9, the second part compares 10 with 9 and returns false.
        try {
            val olds = oldVersion.split(".")
            val news = newVersion.split(".")
            val maxParts = olds.size.coerceAtLeast(news.size)
            for (i in 0 until maxParts) {
                val oldPart = if (i < olds.size) olds[i].toInt() else 0
                val newPart = if (i < news.size) news[i].toInt() else 0
                if(oldPart < newPart) return true
                else if(oldPart > newPart) return false
            }
        }catch (_: Exception) {}
        // This is reached when every part is equal, or when a part is not an integer, because
        // toInt then throws and the catch swallows the exception.
        return false
    }
    private fun getCurrentAppInfo() {
        val packageManager: PackageManager = appContext.packageManager
        try {
            val pInfo = packageManager.getPackageInfo(appContext.packageName, 0)
            currentVersion = pInfo.versionName ?: ""
            packageName = pInfo.packageName
        } catch (e: Exception) {
            e.printStackTrace()
            currentVersion = ""
            packageName = ""
        }
    }
}
