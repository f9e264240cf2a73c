/*
 * Contract for loading one page of notifications, given a page number and a page size.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.notification

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.membership.domain.model.ListNotificationsModel

interface GetNotificationsUseCase {
    suspend operator fun invoke(nextPage: Int, size: Int): BaseStateResult<ListNotificationsModel, Throwable>
}
