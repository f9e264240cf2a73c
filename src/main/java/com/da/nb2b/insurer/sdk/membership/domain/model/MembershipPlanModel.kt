/*
 * Holds one plan linked to a member policy as an immutable value.
 */
package com.da.nb2b.insurer.sdk.membership.domain.model

/**
 * selected defaults to false, and isActive is passed in rather than derived from the date strings.
 */
data class MembershipPlanModel(
    val endDate: String,
    val id: String,
    val memberPolicyId: String,
    val planId: String,
    val planName: String,
    val planExternalId: String,
    val remark: String,
    val startDate: String,
    val selected: Boolean = false,
    val isActive : Boolean
)
