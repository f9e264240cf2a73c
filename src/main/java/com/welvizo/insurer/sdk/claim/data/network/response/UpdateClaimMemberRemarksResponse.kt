package com.welvizo.insurer.sdk.claim.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response from updating claim member remarks.
 */
@JsonClass(generateAdapter = true)
data class UpdateClaimMemberRemarksResponse(
    val customDescription: String?,
    @Json(name = "data")
    val isSuccess: Boolean,
    val statusCode: Int,
    val statusDescription: String
)
