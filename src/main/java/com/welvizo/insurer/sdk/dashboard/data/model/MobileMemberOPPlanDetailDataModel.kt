/*
 * Moshi maps this plan record from JSON, and every field may be null. Where an @Json name is
 * given, that exact key string is what the JSON uses, and the adapter's key list must match it.
 */
package com.welvizo.insurer.sdk.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter is nullable, so a JSON object with none of these keys still parses, giving all
 * nulls.
 */
@JsonClass(generateAdapter = true)
data class MobileMemberOPPlanDetailDataModel(
    val isActivePlan: Boolean?,
    @Json(name = "memberOutpatientplanId")
    val memberOutpatientPlanId: Int?,
    val memberPlanEndDate: String?,
    val memberPlanStartDate: String?,
    val opPlanName: String?,
    @Json(name = "parentOutpatientlanCode")
    val parentOutpatientPlanCode: String?,
    @Json(name = "parentOutpatientplanDesc")
    val parentOutPatientPlanDesc: String?,
    @Json(name = "parentOutpatientplanId")
    val parentOutpatientPlanId: Int?,
    @Json(name = "planOverridemAppFeatureList")
    val planOverrideMAppFeatureList: Boolean?,
    val planPeriod: String?
)
