// Stand-in for the Kotlin extensions of Firebase Remote Config (com.google.firebase:firebase-config-ktx).
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

private val instance by lazy { FirebaseRemoteConfig() }

/**
 * Needs no FirebaseApp.initializeApp first, unlike Firebase, which throws then.
 */
val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = instance

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
