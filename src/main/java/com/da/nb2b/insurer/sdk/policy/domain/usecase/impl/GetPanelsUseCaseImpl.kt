/*
 * Forwards the panels request to the policy repository and returns its state result as is; nothing
 * here catches, so exceptions thrown by the repository reach the caller.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.policy.domain.repository.PolicyRepository
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetPanelsUseCase
import com.da.nb2b.insurer.sdk.provider.domain.model.ProviderPanelHolder
import javax.inject.Inject

class GetPanelsUseCaseImpl @Inject constructor(
	private val policyRepository: PolicyRepository,
) : GetPanelsUseCase {
	override suspend fun invoke(): BaseStateResult<ProviderPanelHolder, Throwable> {
		return policyRepository.getPanels()
	}
}
