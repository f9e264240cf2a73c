/*
 * Mirrors ClaimRepository.deleteClaim: a claim UUID in, a Boolean or Throwable out.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult

interface DeleteClaimUseCase {

    suspend operator fun invoke(claimUUID: String): BaseStateResult<Boolean, Throwable>
}
