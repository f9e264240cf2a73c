package com.welvizo.insurer.sdk.balance.domain.model

import com.welvizo.lib.core.base.BaseModel

data class OutPatientPlanModel(
    val endDate: String,
    val isActivePlan: Boolean,
    val memberOutpatientPlanId: Int,
    val outpatientPlanName: String,
    val planPeriod: String,
    val startDate: String,
) : BaseModel(memberOutpatientPlanId) {
    /** The plan the balance is shown for: the one the repository marks active. */
    val isSelected: Boolean get() = isActivePlan

    /**
     * copy() keeps every field; all fields are immutable, so nothing mutable
     * is shared.
     */
    override fun duplicate(): BaseModel {
        return this.copy()
    }

}
