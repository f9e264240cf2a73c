/*
 * Holds one provider entry with its panel ID list, code, name, type ID and setting, all required
 * and non-null.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PanelProviderLocatorModel(
    @Json(name = "panel_ids") val panelIds: List<Int>,
    @Json(name = "provider_code") val providerCode: String,
    @Json(name = "provider_name") val providerName: String,
    @Json(name = "provider_type_id") val providerTypeId: Int,
    val setting: Setting
)
