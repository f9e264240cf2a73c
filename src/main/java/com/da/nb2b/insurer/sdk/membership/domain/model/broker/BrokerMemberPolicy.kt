/*
 * Groups one broker member id with that member's per-insurer memberships; the list may be empty.
 */
package com.da.nb2b.insurer.sdk.membership.domain.model.broker

data class BrokerMemberPolicy(
    val brokerMemberId: String,
    val memberInsurers: List<MemberInsurer>
)
