/*
 * Holds a policy holder's policy, with a selection flag that defaults to false.
 */
package com.welvizo.insurer.sdk.auth.domain.model

import com.welvizo.lib.core.base.BaseModel

/**
 * BaseModel gets the Int policyID alone rather than a composed string.
 */
data class PolicyHolderModel(
    val companyName: String,
    val policyHolderID: Int,
    val policyHolderName: String,
    val policyID: Int,
    val policyMemberID: Int,
    val policyName: String,
    val isSelected: Boolean = false
) : BaseModel(policyID) {
    override fun duplicate(): BaseModel = copy()
}
