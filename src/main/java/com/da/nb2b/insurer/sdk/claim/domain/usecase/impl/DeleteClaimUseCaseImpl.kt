/*
 * Asks the claim repository to delete one claim by its UUID and hands back the repository's state
 * result without changes.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository
import com.da.nb2b.insurer.sdk.claim.domain.usecase.DeleteClaimUseCase
import javax.inject.Inject

class DeleteClaimUseCaseImpl @Inject constructor(
    private val claimRepository: ClaimRepository
) : DeleteClaimUseCase {

    /**
     * Exceptions thrown by the repository are not caught here.
     */
    override suspend fun invoke(claimUUID: String): BaseStateResult<Boolean, out Throwable> {
        return claimRepository.deleteClaim(claimUUID)
    }

}
