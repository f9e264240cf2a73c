/*
 * Fulfils the notification use-case contract by forwarding each call straight to an injected
 * NotificationRepository, with no caching, mapping or error handling of its own. Results and
 * failures come back exactly as the repository produces them, so any change in behaviour belongs
 * in the repository implementation.
 */
package com.welvizo.insurer.sdk.notification.domain.usecase

import com.welvizo.insurer.sdk.notification.domain.model.DeleteNotificationModel
import com.welvizo.insurer.sdk.notification.domain.model.NotificationListRequestModel
import com.welvizo.insurer.sdk.notification.domain.model.NotificationViewState
import com.welvizo.insurer.sdk.notification.domain.model.UpdateNotificationModel
import com.welvizo.insurer.sdk.notification.domain.model.UpdateNotificationRequestModel
import com.welvizo.insurer.sdk.notification.domain.repository.NotificationRepository
import javax.inject.Inject

/**
 * The repository arrives through constructor injection, and the class keeps no other state.
 */
internal class NotificationUseCaseImpl @Inject constructor(
    private val repository: NotificationRepository
) : NotificationUseCase {
    override suspend fun getNotificationList(request: NotificationListRequestModel): Result<NotificationViewState> {
        return repository.getNotificationList(request)
    }

    override suspend fun deleteNotification(id: Int): Result<DeleteNotificationModel> {
        return repository.deleteNotification(id)
    }

    override suspend fun updateNotification(request: UpdateNotificationRequestModel): Result<UpdateNotificationModel> {
        return repository.updateNotification(request)
    }

    override fun getNotificationCount(): Int {
        return repository.getNotificationCount()
    }

    override fun saveUnreadNotificationCount(count: Int) {
       // Returning the Unit result of the repository call is the same as simply calling it.
       return repository.saveUnreadNotificationCount(count)
    }
}
