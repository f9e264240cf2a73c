/*
 * Loads plan benefit limits for the member and policy currently selected in the stored user
 * record, returning the repository's state result unchanged.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitLimitModel
import com.da.nb2b.insurer.sdk.policy.domain.repository.PolicyRepository
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetPlanBenefitUseCase
import javax.inject.Inject

class GetPlanBenefitUseCaseImpl @Inject constructor(
	private val repository: PolicyRepository,
	private val localStorage: Nb2bLocalStorage,
) : GetPlanBenefitUseCase {

	override suspend operator fun invoke(): BaseStateResult<BenefitLimitModel, out Throwable> {
		// Both ids are read from storage at call time, so a call made after a new selection
		// queries the new member and policy.
		val selectedPolicyId = localStorage.getUserHolderModel().selectedPolicyId
		return repository.getBenefits(localStorage.getUserHolderModel().selectedMemberId, selectedPolicyId)
	}
}
