/*
 * Holds one feature toggle record as decoded from JSON. @JsonClass asks Moshi to generate its
 * adapter, and each @Json annotation maps a snake_case key onto a property. Only platform is
 * non-nullable, so it is the one key the decoded JSON must supply.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureToggleDataModel(
    @Json(name = "child_enabled")
    val childEnabled: Boolean?,
    val code: String?,
    @Json(name = "display_name")
    val displayName: String?,
    @Json(name = "display_order")
    val displayOrder: Int?,
    val id: Int?,
    @Json(name = "main_enabled")
    val mainEnabled: Boolean?,
    @Json(name = "menu_file")
    val menuFile: String?,
    @Json(name = "menu_activated")
    val menuActivated: Boolean?,
    @Json(name = "parent_enabled")
    val parentEnabled: Boolean?,
    @Json(name = "plan_setting_feature_id")
    val planSettingFeatureId: Int?,
    val platform: String,
    @Json(name = "spouse_enabled")
    val spouseEnabled: Boolean?,
    val type: String?,
    val instruction: String?,
    @Json(name = "instruction_enabled")
    val instructionEnabled: Boolean?,
    @Json(name = "tag")
    val tag: String?,
    @Json(name = "link")
    val link: String?,
)
