/*
 * Moshi maps the snake_case JSON keys onto these properties; all are nullable, so absent keys
 * decode as null instead of failing.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceProviderType(
    @param:Json(name = "id") val id: String?,
    @param:Json(name = "is_panel") val isPanel: Boolean?,
    @param:Json(name = "location_id") val locationId: Int?,
    @param:Json(name = "panel_ids") val panelIds: List<Int>?
)
