/*
 * Contract for deleting a notification by its id; success carries a String and failure a
 * Throwable.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.notification

import com.da.nb2b.insurer.sdk.base.BaseStateResult

interface DeleteNotificationUseCase {
    suspend operator fun invoke(notificationId: String): BaseStateResult<String, Throwable>
}
