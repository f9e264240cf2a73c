// Stand-in for Firebase Cloud Messaging's service (com.google.firebase:firebase-messaging): a plain
// bound-less service; nothing delivers pushes here, so the callbacks run only when called.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    open fun onNewToken(token: String) = Unit

    open fun onMessageReceived(message: RemoteMessage) = Unit
}
