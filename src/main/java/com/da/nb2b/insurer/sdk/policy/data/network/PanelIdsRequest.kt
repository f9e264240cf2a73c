package com.da.nb2b.insurer.sdk.policy.data.network

import com.squareup.moshi.JsonClass

/*
 * Request body for the panels-for-locator request.
 */
@JsonClass(generateAdapter = true)
data class PanelIdsRequest(
    val relation: String,
)
