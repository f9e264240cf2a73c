/*
 * Holds a claim submission reply in which the JSON key "data" carries the Boolean isSuccess; only
 * requestLogNo may be null.
 */
package com.welvizo.insurer.sdk.claim.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimSubmissionResponse(
    val customDescription: String,
    @Json(name = "data")
    val isSuccess: Boolean,
    val requestLogNo: String?,
    val statusCode: Int,
    val statusDescription: String
)
