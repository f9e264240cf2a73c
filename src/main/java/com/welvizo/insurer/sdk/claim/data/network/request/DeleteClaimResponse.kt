/*
 * Reply to a delete request; the JSON key data fills isSuccess, and only customDescription may be
 * null.
 */
package com.welvizo.insurer.sdk.claim.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteClaimResponse(
    val customDescription: String?,
    @Json(name = "data")
    val isSuccess: Boolean,
    val statusCode: Int,
    val statusDescription: String
)
