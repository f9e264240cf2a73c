/*
 * Takes a selected MemberInsurer but never reads it. Every call returns a failed Result with a
 * fixed message, and this class stores nothing.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl

import com.da.nb2b.insurer.sdk.membership.domain.model.broker.MemberInsurer
import com.da.nb2b.insurer.sdk.membership.domain.usecase.SaveSelectedPolicyUseCase
import javax.inject.Inject

class FakeImplSaveSelectedPolicyUseCase @Inject constructor() : SaveSelectedPolicyUseCase {
    override suspend fun invoke(memberInsurer: MemberInsurer): Result<Unit> {
        return Result.failure(Throwable("Fake implementation"))
    }
}
