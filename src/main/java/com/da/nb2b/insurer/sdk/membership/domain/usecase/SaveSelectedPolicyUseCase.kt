/*
 * Saves a MemberInsurer as the selected policy; Result<Unit> carries only success or failure.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase

import com.da.nb2b.insurer.sdk.membership.domain.model.broker.MemberInsurer

interface SaveSelectedPolicyUseCase {
    suspend operator fun invoke(memberInsurer: MemberInsurer): Result<Unit>
}
