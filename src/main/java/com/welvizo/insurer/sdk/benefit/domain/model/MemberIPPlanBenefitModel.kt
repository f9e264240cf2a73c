/*
 * Holds one in-patient plan benefit as display strings plus ids, and hands inPatientPlanBenefitId
 * to BaseModel as its id. The two flags default to false, so callers set them only when placing or
 * expanding the benefit.
 */
package com.welvizo.insurer.sdk.benefit.domain.model

import com.welvizo.lib.core.base.BaseModel

data class MemberIPPlanBenefitModel(
    val availableBalance: String,
    val benefitDescription: String,
    val benefitName: String,
    val coinsurance: String,
    val copay: String,
    val inPatientPlanBenefitId: Int,
    val ipPlanID: Int,
    val lifeTimeLimit: String,
    val limitPerYear: String,
    val memberRemarks: String,
    val planCode: String,
    val planName: String,
    val providerRemarks: String,
    val showInMemberBenefit: Boolean,
    val submitClaimBenefitDescription: String,
    val viewBenefitTag: String,
    val isShownInCategory: Boolean = false,
    val isExpanded: Boolean = false,
) : BaseModel(
    id = inPatientPlanBenefitId
) {
    /**
     * The data class copy() keeps every field, including both flags and the same BaseModel id.
     */
    override fun duplicate(): MemberIPPlanBenefitModel {
        return this.copy()
    }
}
