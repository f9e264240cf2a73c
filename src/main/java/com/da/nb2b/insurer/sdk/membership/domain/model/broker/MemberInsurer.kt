/*
 * Ties an insurer to a member id and a single policy holder; isCurrent is false unless set.
 */
package com.da.nb2b.insurer.sdk.membership.domain.model.broker

data class MemberInsurer(
    val insurerCode: String,
    val insurerName: String,
    val memberId: String,
    val policyHolders: PolicyHolder,
    val isCurrent: Boolean = false
)
