/*
 * Fetches one page of logs from the claim repository and returns the repository's result
 * unchanged.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.ListLogHolderModel
import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository
import com.da.nb2b.insurer.sdk.claim.domain.usecase.SearchLogUseCase

import javax.inject.Inject

class SearchLogUseCaseImpl @Inject internal constructor(
    private val claimRepository: ClaimRepository
) : SearchLogUseCase {

    override suspend fun invoke(page: Int): BaseStateResult<ListLogHolderModel, Throwable> {
        // No size or query is passed, so any page size or filtering is decided by the repository.
        return claimRepository.searchLogs(page)
    }
}
