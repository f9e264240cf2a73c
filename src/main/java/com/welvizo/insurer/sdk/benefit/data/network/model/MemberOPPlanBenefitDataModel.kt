/*
 * Holds one benefit record of a member's plan: thirteen nullable text fields, two required integer
 * ids and an optional flag for member display.
 */
package com.welvizo.insurer.sdk.benefit.data.network.model

import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi looks up MemberOPPlanBenefitDataModelJsonAdapter for this
 * class instead of reading it by reflection.
 */
@JsonClass(generateAdapter = true)
data class MemberOPPlanBenefitDataModel(
    val approvalLimit: String?,
    val availableBalance: String?,
    val benefitName: String?,
    val coinsurance: String?,
    val copay: String?,
    val limitPerMonth: String?,
    val limitPerVisit: String?,
    val limitPerYear: String?,
    val memberRemarks: String?,
    val noOfVisitPerMonth: String?,
    val noOfVisitPerYear: String?,
    val opPlanID: Int,
    val outPatientPlanBenefitId: Int,
    val planCode: String?,
    val planName: String?,
    val showInMemberBenefit: Boolean?
)
