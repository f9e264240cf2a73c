/*
 * Holds one member's outpatient plan details and its parent plan. It passes memberOutpatientPlanId
 * to the BaseModel constructor, and isSelected is false unless a value is given.
 */
package com.welvizo.insurer.sdk.dashboard.domain.model

import com.welvizo.lib.core.base.BaseModel

data class MobileMemberOPPlanDetailModel(
    val isActivePlan: Boolean,
    val memberOutpatientPlanId: Int,
    val memberPlanEndDate: String,
    val memberPlanStartDate: String,
    val opPlanName: String,
    val parentOutpatientPlanCode: String,
    val parentOutPatientPlanDesc: String,
    val parentOutpatientPlanId: Int,
    val planOverrideMAppFeatureList: Boolean,
    val planPeriod: String,
    val isSelected: Boolean = false
) : BaseModel(memberOutpatientPlanId) {
    /**
     * Builds a separate instance through copy() with no arguments, so all fields, isSelected
     * included, keep their current values.
     */
    override fun duplicate(): BaseModel {
        return copy()
    }
}
