/*
 * Fetches one page of logs. Unlike the claim search, it takes no size or query.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.ListLogHolderModel

interface SearchLogUseCase {

    suspend operator fun invoke(page: Int): BaseStateResult<ListLogHolderModel, Throwable>

}
