/*
 * Holds one outpatient plan benefit as display strings plus an isExpanded UI flag, and passes
 * outPatientPlanBenefitId to the BaseModel constructor.
 */
package com.welvizo.insurer.sdk.benefit.domain.model

import com.welvizo.lib.core.base.BaseModel

data class MemberOPPlanBenefitModel(
    val approvalLimit:String,
    val availableBalance:String,
    val benefitName:String,
    val coinsurance:String,
    val copay:String,
    val limitPerMonth:String,
    val limitPerVisit:String,
    val limitPerYear:String,
    val memberRemarks:String,
    val noOfVisitPerMonth:String,
    val noOfVisitPerYear:String,
    val opPlanID: Int,
    val outPatientPlanBenefitId:Int,
    val planCode:String,
    val planName:String,
    val showInMemberBenefit:Boolean,
    val isExpanded: Boolean = false
):BaseModel(outPatientPlanBenefitId) {

    /**
     * Every field is a String, Int or Boolean, so the argument-free copy() gives an equal instance
     * that shares no mutable state.
     */
    override fun duplicate(): MemberOPPlanBenefitModel = copy()
}
