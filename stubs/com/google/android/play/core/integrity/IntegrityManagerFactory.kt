// Stand-in for Play Integrity (com.google.android.play:integrity): there is no Play Store on this
// device, so every token request fails, as Play's does where the store is missing.
package com.google.android.play.core.integrity

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object IntegrityManagerFactory {
    @JvmStatic
    fun create(context: Context) = IntegrityManager()
}

class IntegrityManager internal constructor() {
    fun requestIntegrityToken(request: IntegrityTokenRequest): Task<IntegrityTokenResponse> =
        Tasks.forException(IllegalStateException("Play Store is not available on this device"))
}

abstract class IntegrityTokenResponse {
    abstract fun token(): String
}
