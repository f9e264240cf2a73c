/*
 * Describes a policy and one holder's relation to it, with every value kept as a plain string.
 */
package com.da.nb2b.insurer.sdk.membership.domain.model.broker

data class PolicyHolder(
    val policyId: String,
    val policyHolderId: String,
    val policyName: String,
    val relation: String
)
