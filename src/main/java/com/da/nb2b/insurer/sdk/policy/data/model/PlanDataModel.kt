/*
 * Holds one insurance plan as read from or written to JSON. Every property is nullable, so absent
 * keys still produce an instance, and @Json maps the snake_case keys.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanDataModel(
    val description: String?,
    @Json(name = "external_benefits")
    val externalBenefits: List<ExternalBenefitDataModel>?,
    @Json(name = "external_plan_id")
    val externalPlanId: String?,
    @Json(name = "gst_enabled")
    val gstEnabled: Boolean?,
    val name: String?,
    @Json(name = "plan_id")
    val planId: String?,
    @Json(name = "policy_id")
    val policyId: String?,
    val settings: List<SettingDataModel>?
)
