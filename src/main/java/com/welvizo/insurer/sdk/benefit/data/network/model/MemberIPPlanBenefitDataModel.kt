/*
 * Holds one in-patient plan benefit parsed from JSON by Moshi, with amounts and limits kept as the
 * strings received.
 */
package com.welvizo.insurer.sdk.benefit.data.network.model

import com.squareup.moshi.JsonClass

/**
 * Only availableBalance may be null or absent; the generated adapter rejects JSON missing any
 * other field.
 */
@JsonClass(generateAdapter = true)
data class MemberIPPlanBenefitDataModel(
    val availableBalance: String?,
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
    val viewBenefitTag: String
)
