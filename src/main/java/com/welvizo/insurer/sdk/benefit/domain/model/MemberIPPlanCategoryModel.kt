/*
 * Groups benefit models under one viewBenefitTag, which also becomes the BaseModel id.
 */
package com.welvizo.insurer.sdk.benefit.domain.model

import com.welvizo.lib.core.base.BaseModel

data class MemberIPPlanCategoryModel(
    val viewBenefitTag: String,
    val isExpanded: Boolean = false,
    val list: List<MemberIPPlanBenefitModel> = emptyList()
): BaseModel(
    id = viewBenefitTag
) {
    /**
     * The data class copy() is shallow, so the copy shares this instance's list.
     */
    override fun duplicate(): MemberIPPlanCategoryModel {
        return this.copy()
    }
}
