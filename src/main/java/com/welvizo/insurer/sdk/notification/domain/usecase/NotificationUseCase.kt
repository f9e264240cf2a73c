/*
 * Exposes the notification operations to callers above the data layer with the same five
 * signatures as the repository contract, so the Result-wrapped list, delete and update calls and
 * the two synchronous count calls keep their shape end to end.
 */
package com.welvizo.insurer.sdk.notification.domain.usecase

import com.welvizo.insurer.sdk.notification.domain.model.DeleteNotificationModel
import com.welvizo.insurer.sdk.notification.domain.model.NotificationListRequestModel
import com.welvizo.insurer.sdk.notification.domain.model.NotificationViewState
import com.welvizo.insurer.sdk.notification.domain.model.UpdateNotificationModel
import com.welvizo.insurer.sdk.notification.domain.model.UpdateNotificationRequestModel

internal interface NotificationUseCase {
    suspend fun getNotificationList(request: NotificationListRequestModel): Result<NotificationViewState>
    suspend fun deleteNotification(id: Int): Result<DeleteNotificationModel>
    suspend fun updateNotification(request: UpdateNotificationRequestModel): Result<UpdateNotificationModel>
    fun getNotificationCount(): Int
    fun saveUnreadNotificationCount(count:Int)
}
