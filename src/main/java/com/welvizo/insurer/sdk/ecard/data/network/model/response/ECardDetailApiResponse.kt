/*
 * Wraps an e-card detail reply. statusCode and statusDescription must be present, the other fields
 * may be absent, and the JSON key "data" fills eCardData.
 */
package com.welvizo.insurer.sdk.ecard.data.network.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ECardDetailApiResponse(
    val statusCode: String,
    val errorCode: Int?,
    val statusDescription: String,
    val customDescription: String? = null,
    @Json(name = "data")
    val eCardData: ECardData? = null,
)
