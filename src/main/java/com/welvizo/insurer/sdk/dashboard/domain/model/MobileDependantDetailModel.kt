/*
 * Holds one dependant's policy, holder and member details. It passes policyMemberId to the
 * BaseModel constructor, and isSelected is false unless a value is given.
 */
package com.welvizo.insurer.sdk.dashboard.domain.model

import com.welvizo.lib.core.base.BaseModel

data class MobileDependantDetailModel(
    val companyName: String,
    val memberDOB: String,
    val memberNRIC: String,
    val memberName: String,
    val policyHolderId: Int,
    val policyHolderName: String,
    val policyId: Int,
    val policyMemberId: Int,
    val policyName: String,
    val primaryEmail: String,
    val relationship: String,
    val isSelected: Boolean = false
) : BaseModel(policyMemberId) {
    /**
     * Returns a new instance made by copy() with no arguments, so every field keeps its value,
     * isSelected included.
     */
    override fun duplicate(): BaseModel {
        return copy()
    }
}
