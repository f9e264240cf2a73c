/*
 * Wraps the required list of locator provider entries stored under panels_shown_in_locator.
 */
package com.da.nb2b.insurer.sdk.policy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PanelsForLocatorDataModel(
    @Json(name = "panels_shown_in_locator") val panelsShownInLocator:
    List<PanelProviderLocatorModel>
)
