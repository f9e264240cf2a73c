package com.welvizo.feature.notification.push

import android.content.Context
import com.welvizo.insurer.sdk.core.persistent.CommonStorage
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject

/**
 * Sets up push messages when the app starts. Stand-in for the push provider's client, which is not
 * linked here: the app id is kept, and the install gets its push device id once, stored in
 * CommonStorage, where sign-in and session calls read it as the member's device id. No messages
 * arrive, so notificationOpenedHandler is never called.
 */
class OneSignalManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val commonStorage: CommonStorage,
    private val notificationOpenedHandler: NotificationOpenedHandler
) {
    var appId: String = ""
        private set

    fun initOneSignal(appId: String) {
        this.appId = appId
        // The id stays for the life of the install, like the provider's subscription id.
        if (commonStorage.pushDeviceId.isEmpty()) {
            commonStorage.putPushDeviceId(UUID.randomUUID().toString())
        }
    }
}
