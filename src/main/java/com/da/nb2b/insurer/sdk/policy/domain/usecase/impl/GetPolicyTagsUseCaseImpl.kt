/*
 * Returns the ordered policy tags by delegating to the policy repository; its state result is
 * passed through unchanged and no exception handling is added here.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase.impl

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.OrderedTag
import com.da.nb2b.insurer.sdk.policy.domain.repository.PolicyRepository
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetPolicyTagsUseCase
import javax.inject.Inject

class GetPolicyTagsUseCaseImpl @Inject constructor(
	private val repository: PolicyRepository,
) : GetPolicyTagsUseCase {

	override suspend operator fun invoke(): BaseStateResult<List<OrderedTag>, out Throwable> =
		repository.getPolicyTags()
}
