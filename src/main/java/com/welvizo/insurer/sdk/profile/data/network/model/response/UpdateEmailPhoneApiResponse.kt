/*
 * Holds a status code, two descriptions and a Data payload, each defaulting to null so that any
 * key may be missing from the JSON; @JsonClass asks Moshi to generate its adapter.
 */
package com.welvizo.insurer.sdk.profile.data.network.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateEmailPhoneApiResponse(
    @Json(name = "statusCode") val statusCode: Int? = null,
    @Json(name = "statusDescription") val statusDescription: String? = null,
    @Json(name = "customDescription") val customDescription: String? = null,
    @Json(name = "data") val data: Data? = null
)
