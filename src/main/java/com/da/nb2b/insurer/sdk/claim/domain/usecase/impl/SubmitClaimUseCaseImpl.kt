/*
 * Submits a new claim model through the claim repository and passes its Boolean result back
 * untouched.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.CreateUpdateClaimModel
import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository
import com.da.nb2b.insurer.sdk.claim.domain.usecase.SubmitClaimUseCase

import javax.inject.Inject

class SubmitClaimUseCaseImpl @Inject internal constructor(
    private val claimRepository: ClaimRepository
) : SubmitClaimUseCase {

    override suspend fun invoke(request: CreateUpdateClaimModel): BaseStateResult<Boolean, Throwable> {
        // The same CreateUpdateClaimModel type also feeds the update use case, and this one routes
        // it to submitClaim.
        return claimRepository.submitClaim(request)
    }
}
