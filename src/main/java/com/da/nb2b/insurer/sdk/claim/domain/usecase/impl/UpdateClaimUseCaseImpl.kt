/*
 * Sends an edited claim model to the claim repository's update call and returns its Boolean result
 * unchanged.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.CreateUpdateClaimModel
import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository
import com.da.nb2b.insurer.sdk.claim.domain.usecase.UpdateClaimUseCase

import javax.inject.Inject

class UpdateClaimUseCaseImpl @Inject internal constructor(
    private val claimRepository: ClaimRepository
) : UpdateClaimUseCase {

    override suspend fun invoke(request: CreateUpdateClaimModel): BaseStateResult<Boolean, Throwable> {
        // No checks are made here, so any validation or failure mapping happens in the repository.
        return claimRepository.updateClaim(request)
    }
}
