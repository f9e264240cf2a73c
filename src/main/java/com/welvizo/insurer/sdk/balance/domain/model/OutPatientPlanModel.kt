package com.welvizo.insurer.sdk.balance.domain.model

import com.welvizo.lib.core.base.BaseModel

data class OutPatientPlanModel(
    val endDate: String,
    val isActivePlan: Boolean,
    val memberOutpatientPlanId: Int,
    val outpatientPlanName: String,
    val planPeriod: String,
    val startDate: String,
    val isSelected: Boolean = false,
) : BaseModel(memberOutpatientPlanId) {
    /**
     * copy() keeps every field, including isSelected; all fields are immutable, so nothing mutable
     * is shared.
     */
    override fun duplicate(): BaseModel {
        return this.copy()
    }

}
