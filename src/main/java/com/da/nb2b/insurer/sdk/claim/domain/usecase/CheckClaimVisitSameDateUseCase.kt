/*
 * Same date-to-Boolean shape as ClaimRepository.checkClaimVisitSameDate, wrapped in
 * BaseStateResult.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult

interface CheckClaimVisitSameDateUseCase {

    suspend operator fun invoke(date: String): BaseStateResult<Boolean, Throwable>
}
