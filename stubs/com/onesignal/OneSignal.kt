package com.onesignal

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import org.json.JSONObject
import java.util.UUID

/**
 * Stand-in for the push provider's Android client (OneSignal, package com.onesignal), which no
 * registry here serves and whose messages come from the provider's host. Only what the app calls:
 * it keeps the app id and the context it is set up with, gives the install its subscription id
 * once (kept on the device), and keeps the two handlers. A message handed to [receive] (what the
 * provider's host would deliver) goes to the will-show handler; the notification that handler
 * completes is shown, and tapping it hands it to the opened handler.
 */
object OneSignal {
    fun interface OSNotificationWillShowInForegroundHandler {
        fun notificationWillShowInForeground(event: OSNotificationReceivedEvent)
    }

    fun interface OSNotificationOpenedHandler {
        fun notificationOpened(result: OSNotificationOpenedResult)
    }

    private const val PREFS = "onesignal_stand_in"
    private const val ACTION_OPENED = "com.onesignal.stand_in.NOTIFICATION_OPENED"
    private const val EXTRA_NOTIFICATION_ID = "androidNotificationId"
    private const val CHANNEL_ID = "fcm_fallback_notification_channel"

    private var context: Context? = null
    private var appId: String? = null
    private var willShowHandler: OSNotificationWillShowInForegroundHandler? = null
    private var openedHandler: OSNotificationOpenedHandler? = null
    private val shown = HashMap<Int, OSNotification>()
    private var nextId = 1

    private val opened = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val notification = shown.remove(intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0)) ?: return
            NotificationManagerCompat.from(context).cancel(notification.androidNotificationId)
            openedHandler?.notificationOpened(OSNotificationOpenedResult(notification))
        }
    }

    @JvmStatic
    fun initWithContext(context: Context) {
        val app = context.applicationContext
        if (app === this.context) return
        // A new application (a new process) starts with no message shown.
        this.context = app
        shown.clear()
        ContextCompat.registerReceiver(app, opened, IntentFilter(ACTION_OPENED), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    @JvmStatic
    fun setAppId(appId: String) {
        this.appId = appId
    }

    @JvmStatic
    fun setNotificationWillShowInForegroundHandler(handler: OSNotificationWillShowInForegroundHandler?) {
        willShowHandler = handler
    }

    @JvmStatic
    fun setNotificationOpenedHandler(handler: OSNotificationOpenedHandler?) {
        openedHandler = handler
    }

    /** The install's subscription: its id is made once and kept in the app's storage. Null before set up. */
    @JvmStatic
    fun getDeviceState(): OSDeviceState? {
        val prefs = (context ?: return null).getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val id = prefs.getString("userId", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("userId", it).apply()
        }
        return OSDeviceState(id)
    }

    /**
     * Delivers a message as the provider's host does: to an install set up with an app id only.
     * Without a will-show handler the message is shown as it came.
     */
    @JvmStatic
    fun receive(title: String?, body: String?, additionalData: JSONObject?) {
        if (context == null || appId.isNullOrEmpty()) return
        val notification = OSNotification(nextId++, title, body, additionalData)
        val event = OSNotificationReceivedEvent(notification)
        willShowHandler?.notificationWillShowInForeground(event) ?: event.complete(notification)
    }

    internal fun display(notification: OSNotification) {
        val context = context ?: return
        val manager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Miscellaneous", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val tap = PendingIntent.getBroadcast(
            context,
            notification.androidNotificationId,
            Intent(ACTION_OPENED).setPackage(context.packageName)
                .putExtra(EXTRA_NOTIFICATION_ID, notification.androidNotificationId),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        shown[notification.androidNotificationId] = notification
        manager.notify(
            notification.androidNotificationId,
            NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.sym_def_app_icon)
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setAutoCancel(true)
                .setContentIntent(tap)
                .build()
        )
    }
}

/** A push message as the provider hands it to the app. */
class OSNotification(
    val androidNotificationId: Int,
    val title: String?,
    val body: String?,
    val additionalData: JSONObject?
)

/** A message about to be shown: [complete] with it shows it, with null drops it. */
class OSNotificationReceivedEvent(val notification: OSNotification) {
    private var completed = false

    fun complete(notification: OSNotification?) {
        if (completed) return
        completed = true
        notification?.let { OneSignal.display(it) }
    }
}

/** A shown message the member tapped. */
class OSNotificationOpenedResult(val notification: OSNotification)

/** The install's subscription with the provider. */
class OSDeviceState(val userId: String?)
