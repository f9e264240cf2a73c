/*
 * Wraps NotificationChannel construction, which requires API 26, next to an empty no-op function.
 */
package com.welvizo.lib.core.utils

import android.app.NotificationChannel

internal object ExternalSyntheticApiModelOutline0 {
    fun createNotificationChannel(id: String, name: CharSequence, importance: Int) = NotificationChannel(id, name, importance)
    fun noOp() {
    }
}
