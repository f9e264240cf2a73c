/*
 * Reads the notification count from the notification repository and hands back its result
 * unchanged.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.notification

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.membership.domain.repository.NotificationRepository

import javax.inject.Inject

class GetNotificationsCountUseCaseImpl @Inject constructor(
    private val notificationRepository: NotificationRepository
) : GetNotificationsCountUseCase {
    override suspend operator fun invoke(): BaseStateResult<Int, Throwable> {
        // Nothing is cached here, so each call goes to the repository again.
        return notificationRepository.getNotificationsCount()
    }
}
