// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): there is no
// messaging host here, so the token is made on this device, once per process.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance
    }

    private val deviceToken by lazy { UUID.randomUUID().toString() }

    val token: Task<String>
        get() = Tasks.forResult(deviceToken)
}
