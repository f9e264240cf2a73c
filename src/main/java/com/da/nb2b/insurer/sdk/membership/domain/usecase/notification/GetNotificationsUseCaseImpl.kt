/*
 * Loads a page of notifications by passing the page number and the page size to the notification
 * repository.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.notification

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.membership.domain.model.ListNotificationsModel
import com.da.nb2b.insurer.sdk.membership.domain.repository.NotificationRepository

import javax.inject.Inject

class GetNotificationsUseCaseImpl @Inject constructor(
    private val notificationRepository: NotificationRepository
) : GetNotificationsUseCase {
    override suspend operator fun invoke(
        nextPage: Int,
        size: Int
    ): BaseStateResult<ListNotificationsModel, Throwable> {
        // The caller's nextPage becomes the repository's page argument. Neither value is checked
        // here, so range rules rest with the repository.
        return notificationRepository.getNotifications(
            page = nextPage,
            size = size
        )
    }
}
