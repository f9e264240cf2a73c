/*
 * Deletes a notification by passing its id to the notification repository, with no checks or
 * mapping of its own.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.notification

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.membership.domain.repository.NotificationRepository

import javax.inject.Inject

class DeleteNotificationUseCaseImpl @Inject constructor(
    private val notificationRepository: NotificationRepository
) : DeleteNotificationUseCase {
    override suspend operator fun invoke(notificationId: String): BaseStateResult<String, Throwable> {
        // The repository's BaseStateResult is returned as is, so error handling rests with the
        // repository or the caller.
        return notificationRepository.deleteNotification(notificationId)
    }
}
