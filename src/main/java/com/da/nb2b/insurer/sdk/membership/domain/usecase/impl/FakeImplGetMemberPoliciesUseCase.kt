/*
 * Answers every member-policies request with a failed Result whose Throwable carries a fixed
 * message. No repository or network call is made.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl

import com.da.nb2b.insurer.sdk.membership.domain.model.broker.BrokerMemberPolicy
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetMemberPoliciesUseCase
import javax.inject.Inject

class FakeImplGetMemberPoliciesUseCase @Inject constructor() : GetMemberPoliciesUseCase {
    override suspend fun invoke(): Result<BrokerMemberPolicy> {
            return Result.failure(Throwable("Fake implementation"))
    }
}
