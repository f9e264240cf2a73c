/*
 * Declares notification access: paged listing, status updates, deletion, a count, and saving or
 * removing token info. Listing, update, delete and count return BaseStateResult. Both token
 * methods return a plain String with no error wrapper.
 */
package com.da.nb2b.insurer.sdk.membership.domain.repository

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.membership.domain.model.ListNotificationsModel
import com.da.nb2b.insurer.sdk.membership.domain.model.NotificationModel

interface NotificationRepository {
    suspend fun getNotifications(page: Int, size: Int): BaseStateResult<ListNotificationsModel, Throwable>

    suspend fun updateNotificationStatus(
        notificationId: String,
        status: String
    ): BaseStateResult<NotificationModel, Throwable>

    suspend fun saveTokenInfo(): String

    suspend fun removeTokenInfo(): String

    suspend fun deleteNotification(notificationId: String): BaseStateResult<String, Throwable>

    suspend fun getNotificationsCount(): BaseStateResult<Int, Throwable>
}
