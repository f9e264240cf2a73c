/*
 * Contract for fetching the ordered policy tags as a success or error result.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.claim.domain.model.OrderedTag

interface GetPolicyTagsUseCase {
    suspend operator fun invoke(): BaseStateResult<List<OrderedTag>, Throwable>
}
