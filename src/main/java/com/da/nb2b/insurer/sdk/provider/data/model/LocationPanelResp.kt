/*
 * Holds one panel reference of a location, keyed by "panel_id" and possibly null.
 */
package com.da.nb2b.insurer.sdk.provider.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationPanelResp(
    @Json(name = "panel_id")
    val panelId: Int?,
)
