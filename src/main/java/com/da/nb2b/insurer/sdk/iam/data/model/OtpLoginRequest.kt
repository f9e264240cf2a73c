/*
 * Holds an otp code, a client id and an otp session, each required and mapped to snake_case JSON
 * keys.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpLoginRequest(
    @Json(name = "otp") val code: String,
    @Json(name = "client_id") val clientId: String,
    @Json(name = "otp_session") val otpSession: String,
)
