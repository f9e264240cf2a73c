/*
 * Delegates the same-date claim visit check for a date string to the claim repository and returns
 * its state result unchanged.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository
import com.da.nb2b.insurer.sdk.claim.domain.usecase.CheckClaimVisitSameDateUseCase
import javax.inject.Inject

class CheckClaimVisitSameDateUseCaseImpl @Inject constructor(
    private val claimRepository: ClaimRepository
) : CheckClaimVisitSameDateUseCase {

    /**
     * Nothing is caught here, so a repository exception reaches the caller rather than becoming an
     * Error.
     */
    override suspend fun invoke(date: String): BaseStateResult<Boolean, out Throwable> {
        return claimRepository.checkClaimVisitSameDate(date)
    }

}
