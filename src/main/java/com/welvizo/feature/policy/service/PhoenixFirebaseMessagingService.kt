/*
 * Turns Firebase Cloud Messaging callbacks into app behaviour. A new token starts a background
 * save of token info through NotificationTokenUseCase, but only when a policy member id is stored.
 * Each incoming message becomes a local notification that opens DashboardScreenActivityV4, with
 * the message's data map attached as a Bundle extra. Token saves run on an IO scope owned by the
 * service, and onDestroy cancels that scope.
 */
package com.welvizo.feature.policy.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import com.welvizo.feature.policy.R
import com.welvizo.feature.policy.dashboard.DashboardScreenActivityV4
import com.welvizo.insurer.sdk.core.persistent.CommonStorage
import com.da.nb2b.insurer.sdk.notification.domain.usecase.NotificationTokenUseCase
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
internal class PhoenixFirebaseMessagingService : Hilt_PhoenixFirebaseMessagingService() {
    companion object {
        private const val TAG = "PhoenixFirebaseMessagingService"
        /**
         * A fixed notification ID is passed to every notify call, so each new message replaces the
         * one already shown instead of adding another.
         */
        private const val NOTIFICATION_CODE = 1000
        /**
         * The request code never changes, and the intent is built with FLAG_UPDATE_CURRENT, so
         * every message reuses one PendingIntent and its extras are overwritten by the latest
         * message's data.
         */
        private const val NOTIFICATION_REQUEST_CODE = 10000
    }

    @Inject
    lateinit var commonStorage: CommonStorage

    @Inject
    lateinit var tokenUseCase: NotificationTokenUseCase

    /**
     * A SupervisorJob keeps one failed save from cancelling other launches on the scope; onDestroy
     * cancels it together with any pending work.
     */
    private val job = SupervisorJob()
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + job)

    override fun onNewToken(token: String) {
        sendRegistrationToServer(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        sendNotification(remoteMessage)
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    private fun sendRegistrationToServer(token: String) {
        Log.d(TAG, "sendRegistrationTokenToServer()")

        // A null or empty member id skips the save entirely, so no token info is sent before a
        // member is known.
        if (!commonStorage.policyMemberId.isNullOrEmpty()) {

            scope.launch {
                tokenUseCase.saveTokenInfo()
            }
        }
    }

    private fun sendNotification(remoteMessage: RemoteMessage) {
        try {
            val intent = Intent(applicationContext, DashboardScreenActivityV4::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            // An empty data map gives an empty bundle, which takeIf turns into null, so the
            // activity gets no EXTRA_EXTERNAL_DATA extra at all.
            val extra = parseRemoteData(remoteMessage.data).takeIf { !it.isEmpty }

            extra?.let {
                intent.putExtra("EXTRA_EXTERNAL_DATA", it)
            }

            val pendingIntent = PendingIntent.getActivity(
                this,
                NOTIFICATION_REQUEST_CODE /* Request code */,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT.or(PendingIntent.FLAG_IMMUTABLE)
            )

            val channelId = getString(R.string.default_notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // The icon is looked up by name at runtime; getIdentifier returns 0 when no mipmap
            // with that name exists.
            val resourceId =
                resources.getIdentifier("ic_mipmap_launcher", "mipmap", packageName)

            val mBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(resourceId)
                .setContentTitle(remoteMessage.notification?.title)
                .setContentText(remoteMessage.notification?.body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)

            val notificationManager = NotificationManagerCompat.from(this)

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This runs on every message. Creating a channel whose ID already exists keeps
                // that channel's user-facing settings and only refreshes its name and description.
                val channel = NotificationChannel(
                    channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(channel)
            }

            notificationManager.notify(NOTIFICATION_CODE /* ID of notification */, mBuilder.build())
        } catch (e: Exception) {
            // Any failure while building or posting the notification is logged at debug level and
            // swallowed, so the message is dropped and the service does not crash.
            Log.d(TAG, "sendNotification: ${e.message}")
        }
    }

    /**
     * Copies every entry of the message's data map into a Bundle as a String extra, keeping keys
     * unchanged. For example, {"type" to "claim"} becomes a bundle with getString("type") equal to
     * "claim".
     */
    private fun parseRemoteData(data: Map<String, String>): Bundle {
        val bundle = bundleOf()

        data.let {
            val list = it.toList()
            list.forEach { (key, value) ->
                bundle.putString(key, value)
            }
        }

        return bundle
    }
}
