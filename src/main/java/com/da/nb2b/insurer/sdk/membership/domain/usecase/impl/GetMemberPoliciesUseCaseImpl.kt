/*
 * Fetches member policies from the broker repository and wraps them in a Kotlin Result.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl

import com.da.nb2b.insurer.sdk.iam.domain.repository.BrokerRepository
import com.da.nb2b.insurer.sdk.membership.domain.model.broker.BrokerMemberPolicy
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetMemberPoliciesUseCase
import javax.inject.Inject

class GetMemberPoliciesUseCaseImpl @Inject constructor(
    private val brokerRepository: BrokerRepository,
) :  GetMemberPoliciesUseCase {
    override suspend fun invoke(): Result<BrokerMemberPolicy> {
        // getMemberPolicies returns its value directly, so its failures arrive as exceptions.
        // Catching Exception turns them into Result.failure instead of letting them reach the
        // caller.
        return try {
            Result.success(brokerRepository.getMemberPolicies())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
