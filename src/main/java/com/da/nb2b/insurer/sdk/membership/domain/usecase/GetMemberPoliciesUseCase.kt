/*
 * Returns the member's policies as a BrokerMemberPolicy wrapped in Kotlin Result.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase

import com.da.nb2b.insurer.sdk.membership.domain.model.broker.BrokerMemberPolicy

interface GetMemberPoliciesUseCase {
    suspend operator fun invoke(): Result<BrokerMemberPolicy>
}
