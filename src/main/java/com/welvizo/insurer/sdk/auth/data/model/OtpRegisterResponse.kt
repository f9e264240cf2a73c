package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response to an OTP registration. The `"data"` field is a JSON boolean that
 * reports success.
 */
@JsonClass(generateAdapter = true)
data class OtpRegisterResponse(
    val customDescription: String,
    @Json(name = "data") val isSuccess: Boolean,
    val statusCode: Int,
    val statusDescription: String,
)
