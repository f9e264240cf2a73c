/*
 * Holds the outcome of checking a member employee: whether it is valid, its policy, its date range
 * as strings, and a legacy flag.
 */
package com.da.nb2b.insurer.sdk.membership.domain.model

data class ValidateMemberEmployee(
    val isValid: Boolean,
    val policyId: String,
    val startDate: String,
    val endDate: String,
    val isLegacy: Boolean,
)
