/*
 * Updates the remark on a pending claim, identified by its UUID, through the claim repository, and
 * returns the claim detail the repository yields.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimDetailModel
import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository
import com.da.nb2b.insurer.sdk.claim.domain.usecase.UpdatePendingClaimRemarkUseCase

import javax.inject.Inject

class UpdatePendingClaimRemarkUseCaseImpl @Inject internal constructor(
    private val claimRepository: ClaimRepository
) : UpdatePendingClaimRemarkUseCase {

    override suspend fun invoke(claimUuid: String, remark: String): BaseStateResult<ClaimDetailModel, Throwable> {
        // Nothing is caught or transformed here, so errors arrive however the repository reports
        // them.
        return claimRepository.updatePendingClaimRemarks(claimUuid, remark)
    }
}
