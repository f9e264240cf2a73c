/*
 * Holds a policy's member_plans strings and panel_ids numbers, and either list may be null.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PolicyPanelsDataModel(
    @Json(name = "member_plans")
    val memberPlans: List<String>?,
    @Json(name = "panel_ids")
    val panelIds: List<Int>?,
)
