/*
 * Sends a remark for a claim by claimUuid and returns a ClaimDetailModel, matching
 * ClaimRepository.updatePendingClaimRemarks.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimDetailModel

interface UpdatePendingClaimRemarkUseCase {

    suspend operator fun invoke(
        claimUuid: String,
        remark: String
    ): BaseStateResult<ClaimDetailModel, Throwable>
}
