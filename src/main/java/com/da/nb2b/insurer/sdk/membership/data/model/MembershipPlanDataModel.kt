/*
 * Holds one membership plan record read from JSON. Snake_case keys map to these properties, and
 * only id is non-null. Dates and status stay raw strings.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MembershipPlanDataModel(
    @Json(name = "end_date")
    val endDate: String?,
    val id: String,
    @Json(name = "insurance_plan_reference")
    val planExternalId: String?,
    @Json(name = "member_policy_id")
    val memberPolicyId: String?,
    @Json(name = "plan_id")
    val planId: String?,
    @Json(name = "plan_name")
    val planName: String?,
    val remark: String?,
    @Json(name = "start_date")
    val startDate: String?,
    val status: String?,
)
