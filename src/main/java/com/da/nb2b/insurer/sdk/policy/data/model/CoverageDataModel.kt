/*
 * Holds four nullable coverage flags read from JSON. Each flag maps from its snake_case key by the
 * @Json name.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at compile time, and a missing key leaves its flag null.
 */
@JsonClass(generateAdapter = true)
data class CoverageDataModel(
    @Json(name = "child_enabled") val childEnabled: Boolean?,
    @Json(name = "main_enabled") val mainEnabled: Boolean?,
    @Json(name = "parent_enabled") val parentEnabled: Boolean?,
    @Json(name = "spouse_enabled") val spouseEnabled: Boolean?
)
