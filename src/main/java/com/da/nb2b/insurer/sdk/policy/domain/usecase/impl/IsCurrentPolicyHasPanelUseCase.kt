/*
 * Answers whether the current policy has any panel by checking that the repository's panel id list
 * is non-empty, turning a thrown exception into an error result.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.policy.domain.repository.PolicyRepository
import com.da.nb2b.insurer.sdk.policy.domain.usecase.IsCurrentPolicyHasPanel
import javax.inject.Inject

class IsCurrentPolicyHasPanelUseCase @Inject constructor(
	private val policyRepository: PolicyRepository,
): IsCurrentPolicyHasPanel {
	override suspend operator fun invoke(): BaseStateResult<Boolean, Throwable> =
		try {

			// An empty list gives Success(false), not an error.
			val result = policyRepository.getPanelIdsByPolicy().isNotEmpty()
			BaseStateResult.Success(result)

		} catch (e: Exception) {
			BaseStateResult.Error(e)
		}
}
