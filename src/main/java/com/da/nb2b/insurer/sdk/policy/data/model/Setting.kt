/*
 * Holds one setting with snake_case JSON names mapped to camel-case fields; icon is the only
 * nullable field and defaults to null.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Setting(
    val code: String,
    @Json(name = "display_name")
    val displayName: String,
    @Json(name = "display_order")
    val displayOrder: Int,
    val enabled: Boolean,
    val icon: String? = null,
    @Json(name = "plan_setting_feature_id")
    val planSettingFeatureId: Int,
)
