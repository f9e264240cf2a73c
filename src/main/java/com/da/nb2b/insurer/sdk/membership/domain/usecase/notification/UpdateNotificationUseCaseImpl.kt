/*
 * Updates a notification's status through the notification repository and returns its result
 * unchanged.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.notification

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.membership.domain.model.NotificationModel
import com.da.nb2b.insurer.sdk.membership.domain.repository.NotificationRepository

import javax.inject.Inject

class UpdateNotificationUseCaseImpl @Inject constructor(
    private val notificationRepository: NotificationRepository
) : UpdateNotificationUseCase {
    override suspend operator fun invoke(
        notificationId: String,
        status: String
    ): BaseStateResult<NotificationModel, Throwable> {
        // Arguments are passed by position, so their order must match the repository method's
        // parameters.
        return notificationRepository.updateNotificationStatus(notificationId, status)
    }
}
