/*
 * Forwards a paged claim search to the claim repository and returns its BaseStateResult unchanged,
 * so success and failure handling stays in the repository.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.ListClaimHolderModel
import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository
import com.da.nb2b.insurer.sdk.claim.domain.usecase.SearchClaimUseCase

import javax.inject.Inject

class SearchClaimUseCaseImpl @Inject internal constructor(
    private val claimRepository: ClaimRepository
) : SearchClaimUseCase {

    override suspend fun invoke(size: Int, page: Int, queryText: String): BaseStateResult<ListClaimHolderModel, Throwable> {
        // Arguments pass through in this order: size, then page, then query text.
        return claimRepository.searchClaims(size, page, queryText)
    }
}
