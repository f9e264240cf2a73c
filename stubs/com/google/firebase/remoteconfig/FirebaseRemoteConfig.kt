// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by Maven
// Central): there is no Firebase host here, so nothing is fetched and every key answers Remote
// Config's static default (false, "", 0).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig internal constructor() {
    private var configSettings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /** Completes at once with false: nothing new was fetched, so nothing was activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getBoolean(key: String) = false

    fun getString(key: String) = ""

    fun getLong(key: String) = 0L
}
