/*
 * Holds one member's policy record, with dates and status kept as plain strings, and compares by
 * value as a data class.
 */
package com.da.nb2b.insurer.sdk.membership.domain.model

data class PolicyHolder(
    val memberId: String,
    val policyId: String,
    val policyName: String,
    val policyNumber: String,
    val startDate: String,
    val endDate: String,
    val extensionDate: String,
    val status: String
)
