package com.welvizo.feature.notification.push

import android.content.Context
import com.welvizo.insurer.sdk.core.persistent.CommonStorage
import com.welvizo.lib.navigation.AdeptNavigator
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Handles a push message arriving while the app runs: one more unread message is stored, the
 * unread-count notification on the launcher shows the new count, and the message is shown as it
 * came, so tapping it reaches NotificationOpenedHandler.
 */
class NotificationReceivedHandler @Inject constructor(
    private val commonStorage: CommonStorage,
    private val adeptNavigator: AdeptNavigator,
    @ApplicationContext private val mContext: Context
) : OneSignal.OSNotificationWillShowInForegroundHandler {

    override fun notificationWillShowInForeground(event: OSNotificationReceivedEvent) {
        val count = commonStorage.unreadNotificationCount + 1
        commonStorage.putUnreadNotificationCount(count)
        adeptNavigator.notifyNotificationBadgeLauncher(mContext, notificationCount = count)
        event.complete(event.notification)
    }
}
