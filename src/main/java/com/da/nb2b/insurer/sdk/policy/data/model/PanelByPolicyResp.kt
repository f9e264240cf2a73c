/*
 * Holds a decoded JSON object with optional member plans, panel IDs and relation, where any field
 * may be null.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PanelByPolicyResp(
    @Json(name = "member_plans") val memberPlans: List<String>?,
    @Json(name = "panel_ids") val panelIds: List<Int>?,
    @Json(name = "relation") val relation: String?
)
