/*
 * Contract for reading the notification count as an Int, wrapped in a BaseStateResult with a
 * Throwable error.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.notification

import com.da.nb2b.insurer.sdk.base.BaseStateResult

interface GetNotificationsCountUseCase {
    suspend operator fun invoke(): BaseStateResult<Int, Throwable>
}
