/*
 * Same parameters and String result as ClaimRepository.getClaimNotificationEmail.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult

interface GetClaimNotificationEmailUseCase {
    suspend operator fun invoke(claimUuid: String, emailId: Long): BaseStateResult<String, Throwable>
}
