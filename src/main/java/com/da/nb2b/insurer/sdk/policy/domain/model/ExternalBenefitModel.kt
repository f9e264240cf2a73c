/*
 * Holds one external benefit of a plan with enabled flags per member type; its id, plan id and
 * name, joined by spaces, go to BaseModel.
 */
package com.da.nb2b.insurer.sdk.policy.domain.model

import com.welvizo.lib.core.base.BaseModel

data class ExternalBenefitModel(
    val description: String,
    val planId: String,
    val externalBenefitId: Int,
    val isChildEnabled: Boolean,
    val isMainEnabled: Boolean,
    val isParentEnabled: Boolean,
    val isSpouseEnabled: Boolean,
    val name: String,
    val panels: List<Int>,
    val remark: String,
    val selected: Boolean = false
) : BaseModel("$externalBenefitId $planId $name") {

    /**
     * copy() with no arguments keeps every value and shares the same panels list.
     */
    override fun duplicate(): ExternalBenefitModel {
        return copy()
    }
}
