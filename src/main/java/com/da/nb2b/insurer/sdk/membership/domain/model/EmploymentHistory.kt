/*
 * Holds one employment period for a member policy; all fields are required Strings.
 */
package com.da.nb2b.insurer.sdk.membership.domain.model

data class EmploymentHistory(
    val extensionDate: String,
    val fromDate: String,
    val id: String,
    val memberPolicyId: String,
    val toDate: String
)
