// Stand-in for the Kotlin extension of Firebase Analytics (com.google.firebase:firebase-analytics-ktx).
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

private val instance by lazy { FirebaseAnalytics() }

val Firebase.analytics: FirebaseAnalytics
    get() = instance
