/*
 * Contract for changing a notification's status, given its id and the new status as a String, and
 * returning the updated model.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.notification

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.membership.domain.model.NotificationModel

interface UpdateNotificationUseCase {
    suspend operator fun invoke(
        notificationId: String,
        status: String
    ): BaseStateResult<NotificationModel, Throwable>
}
