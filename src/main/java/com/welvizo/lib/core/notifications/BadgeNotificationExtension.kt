/*
 * Keeps a single notification under a fixed id that carries an unread count for the launcher
 * badge. notifyNumberNotification posts it or replaces it, clearNumberBadgeNotification cancels
 * it, and isBadgeNotificationVisible checks whether it is still active. All three share
 * BADGE_NOTIFICATION_ID, so they always act on the same notification.
 */
package com.welvizo.lib.core.notifications

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import com.welvizo.lib.core.R

/**
 * The channel that notifications post to on API 26 and above. Its badge display is turned on when
 * the channel is created.
 */
private const val BADGE_CHANNEL_ID = "badge_notification_channel"
/**
 * A fixed id: each notify call replaces the previous count notification rather than adding
 * another.
 */
private const val BADGE_NOTIFICATION_ID = 1001

/**
 * Posts, or replaces, the one notification that carries the unread count, so the launcher shows
 * count on the app icon. Tapping it opens target.
 */
fun Context.notifyNumberNotification(
    title: String?,
    message: String?,
    @DrawableRes icon: Int,
    count: Int,
    target: Class<out Activity>
) {
    val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Notification channels exist only from API 26. Creating a channel whose id already exists
    // does not add a second one.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        manager.createNotificationChannel(
            NotificationChannel(
                BADGE_CHANNEL_ID,
                getString(R.string.notification_badge_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply { setShowBadge(true) }
        )
    }
    val intent = Intent(this, target).apply {
        // A tap starts target in a new task after clearing the old one.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    // Request code 0 with FLAG_UPDATE_CURRENT: repeated calls for the same target reuse one
    // PendingIntent and update it.
    val pendingIntent = PendingIntent.getActivity(
        this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    val notification = NotificationCompat.Builder(this, BADGE_CHANNEL_ID)
        .setSmallIcon(icon)
        .setContentTitle(title)
        .setContentText(message)
        .setNumber(count)
        .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
        .build()
    manager.notify(BADGE_NOTIFICATION_ID, notification)
}

/**
 * Removes the count notification, which also clears the launcher badge.
 */
fun Context.clearNumberBadgeNotification() {
    (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(BADGE_NOTIFICATION_ID)
}

/**
 * Looks only at this app's active notifications. It returns false once the user has dismissed the
 * notification or tapped it, since it auto-cancels.
 */
fun Context.isBadgeNotificationVisible(): Boolean {
    val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    return manager.activeNotifications.any { it.id == BADGE_NOTIFICATION_ID }
}
