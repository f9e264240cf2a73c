/*
 * Moshi-mapped settings record whose member plans default to an empty list when the JSON omits
 * them.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingDataModel(
    @Json(name = "feature_toggles")
    val featureToggles: List<FeatureToggleDataModel>?,
    @Json(name = "member_plans")
    val memberPlans: List<String>? = emptyList(),
    val platform: String?,
    val type: String?,
)
