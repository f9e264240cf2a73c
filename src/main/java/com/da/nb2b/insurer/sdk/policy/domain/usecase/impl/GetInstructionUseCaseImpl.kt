/*
 * Passes the instructions request straight to the policy repository and returns its state result
 * unchanged; nothing here catches, so any exception the repository throws reaches the caller.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.policy.domain.model.InstructionModel
import com.da.nb2b.insurer.sdk.policy.domain.repository.PolicyRepository
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetInstructionUseCase
import javax.inject.Inject

class GetInstructionUseCaseImpl @Inject constructor(
	private val policyRepository: PolicyRepository,
) : GetInstructionUseCase {
	override suspend fun invoke(): BaseStateResult<List<InstructionModel>, Throwable> {
		return policyRepository.getInstructions()
	}
}
