/*
 * Gathers the data for a new claim form: benefit types from the policy repository and claim
 * reasons from the claim repository, combined into one ClaimInitFormModel.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimInitFormModel
import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetClaimInitFormUseCase
import com.da.nb2b.insurer.sdk.policy.domain.repository.PolicyRepository
import javax.inject.Inject

class GetClaimInitFormUseCaseImpl @Inject constructor(
    private val policyRepository: PolicyRepository,
    private val claimRepository: ClaimRepository
    ) : GetClaimInitFormUseCase {

    override suspend fun invoke(): BaseStateResult<ClaimInitFormModel, out Throwable> {
        return try {
            // The calls run in sequence; if getBenefitTypes throws, reasons are never loaded, and
            // any exception becomes an Error instead of a partial form.
            val benefitHead = policyRepository.getBenefitTypes()
            val claimReasons =  claimRepository.getClaimReasonList()
            BaseStateResult.Success(ClaimInitFormModel(
                benefitHead,
                claimReasons
            ))
        } catch (e: Exception) {
            BaseStateResult.Error(e)
        }
    }
}
