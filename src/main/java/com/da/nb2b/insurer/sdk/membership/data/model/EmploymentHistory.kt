/*
 * Immutable record of one employment period tied to a member policy; its JSON keys are snake case
 * and every field is nullable.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmploymentHistory(
    @Json(name = "extension_date") val extensionDate: String?,
    @Json(name = "from_date") val fromDate: String?,
    val id: String?,
    @Json(name = "member_policy_id") val memberPolicyId: String?,
    @Json(name = "to_date") val toDate: String?,
)
