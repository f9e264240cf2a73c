package com.welvizo.feature.notification.push

import android.content.Context
import com.welvizo.insurer.sdk.core.persistent.CommonStorage
import com.onesignal.OneSignal
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Sets up push messages when the app starts: the provider's client gets the app id and the two
 * handlers, and the install's subscription id is stored in CommonStorage, where sign-in and session
 * calls read it as the member's device id.
 */
class OneSignalManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val commonStorage: CommonStorage,
    private val notificationOpenedHandler: NotificationOpenedHandler,
    private val notificationReceivedHandler: NotificationReceivedHandler
) {
    fun initOneSignal(appId: String) {
        OneSignal.initWithContext(context)
        OneSignal.setAppId(appId)
        OneSignal.setNotificationWillShowInForegroundHandler(notificationReceivedHandler)
        OneSignal.setNotificationOpenedHandler(notificationOpenedHandler)
        // The id stays for the life of the install, like the provider's subscription id.
        if (commonStorage.pushDeviceId.isEmpty()) {
            OneSignal.getDeviceState()?.userId?.let { commonStorage.putPushDeviceId(it) }
        }
    }
}
