/*
 * Fulfils the benefit-types use case by wrapping the repository's bare list in Success. This
 * adapts the repository's unwrapped return to the interface's result type.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimBenefitTypeModel
import com.da.nb2b.insurer.sdk.policy.domain.repository.PolicyRepository
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetBenefitTypesUseCase

import javax.inject.Inject

internal class GetBenefitTypesUseCaseImpl @Inject constructor(
    private val policyRepository: PolicyRepository
) : GetBenefitTypesUseCase {

    /**
     * There is no try/catch, so an exception thrown by getBenefitTypes reaches the caller instead
     * of becoming an Error result.
     */
    override suspend fun invoke(): BaseStateResult<List<ClaimBenefitTypeModel>, Throwable> = BaseStateResult.Success(
        data = policyRepository.getBenefitTypes()
    )

}
