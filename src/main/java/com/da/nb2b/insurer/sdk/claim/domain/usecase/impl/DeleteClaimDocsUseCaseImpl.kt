/*
 * Forwards a list of claim document UUIDs to the claim repository for deletion and returns its
 * state result as is.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository
import com.da.nb2b.insurer.sdk.claim.domain.usecase.DeleteClaimDocsUseCase
import javax.inject.Inject

class DeleteClaimDocsUseCaseImpl @Inject constructor(
    private val claimRepository: ClaimRepository
) : DeleteClaimDocsUseCase {

    /**
     * The list is not checked, so empty or duplicate entries reach the repository unchanged.
     */
    override suspend fun invoke(uuids: List<String>): BaseStateResult<Boolean, out Throwable> {
        return claimRepository.deleteClaimDocs(uuids)
    }

}
