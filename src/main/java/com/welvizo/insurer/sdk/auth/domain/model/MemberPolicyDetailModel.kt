/*
 * Holds one member's policy details, with a selection flag that defaults to false.
 */
package com.welvizo.insurer.sdk.auth.domain.model

import com.welvizo.lib.core.base.BaseModel

/**
 * BaseModel receives companyId, policyHolderId and policyMemberID joined by hyphens, so 3, 17 and
 * 42 give "3-17-42".
 */
data class MemberPolicyDetailModel(
    val companyId: Int,
    val companyName: String,
    val displayLabel: String,
    val givenName: String,
    val individualPolicyNumber: String,
    val nric: String,
    val policyHolderId: Int ,
    val policyMemberID: Int,
    val policyNumber: String,
    val username: String,
    val isSelected: Boolean = false
) : BaseModel("$companyId-$policyHolderId-$policyMemberID") {
    override fun duplicate(): BaseModel = copy()
}
