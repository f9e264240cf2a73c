/*
 * Declares the notification data contract: three suspend operations report success or failure
 * through Result instead of throwing, alongside two plain synchronous calls for a count.
 */
package com.welvizo.insurer.sdk.notification.domain.repository

import com.welvizo.insurer.sdk.notification.domain.model.DeleteNotificationModel
import com.welvizo.insurer.sdk.notification.domain.model.NotificationListRequestModel
import com.welvizo.insurer.sdk.notification.domain.model.NotificationViewState
import com.welvizo.insurer.sdk.notification.domain.model.UpdateNotificationModel
import com.welvizo.insurer.sdk.notification.domain.model.UpdateNotificationRequestModel

internal interface NotificationRepository {
    suspend fun getNotificationList(request: NotificationListRequestModel): Result<NotificationViewState>
    suspend fun deleteNotification(id: Int): Result<DeleteNotificationModel>
    suspend fun updateNotification(request: UpdateNotificationRequestModel): Result<UpdateNotificationModel>
    /**
     * These two are not suspend functions, so callers can read or store a count without a
     * coroutine; nothing shown ties the two together.
     */
    fun getNotificationCount(): Int
    fun saveUnreadNotificationCount(count:Int)
}
