/*
 * Fetches the notification email string for a claim, identified by claim UUID and email id,
 * through the claim repository and returns the repository's state result unchanged.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetClaimNotificationEmailUseCase
import javax.inject.Inject

class GetClaimNotificationEmailUseCaseImpl @Inject constructor(
    private val claimRepository: ClaimRepository
) : GetClaimNotificationEmailUseCase {

    override suspend fun invoke(claimUuid: String, emailId: Long): BaseStateResult<String, out Throwable> {
        return claimRepository.getClaimNotificationEmail(claimUuid, emailId)
    }

}
