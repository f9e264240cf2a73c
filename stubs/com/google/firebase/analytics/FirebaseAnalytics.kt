// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics): there is no analytics
// host here, so events are accepted and sent nowhere.
package com.google.firebase.analytics

import android.os.Bundle

class FirebaseAnalytics internal constructor() {

    object Event {
        const val SCREEN_VIEW = "screen_view"
    }

    fun logEvent(name: String, params: Bundle?) = Unit
}
