/*
 * Wraps the claim detail in BaseStateResult, unlike ClaimRepository.getClaimDetail, which returns
 * the model bare.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimDetailModel

interface GetClaimDetailUseCase {

    suspend operator fun invoke(
        claimUuid: String
    ): BaseStateResult<ClaimDetailModel, Throwable>
}
