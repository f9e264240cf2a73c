/*
 * Carries the same validity, date strings and legacy flag as ValidateMemberEmployee, but without a
 * policy id.
 */
package com.da.nb2b.insurer.sdk.membership.domain.model

data class ValidationMemberEmployeeDto(
    val endDate : String,
    val isValid : Boolean,
    val startDate : String,
    val isLegacy : Boolean
)
