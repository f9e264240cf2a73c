/*
 * Holds an OTP, its session value and a client id that takes a default when omitted, each mapped
 * to a snake_case JSON key.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpResetVerifyReq(
    @Json(name = "otp")
    val otp: String,
    @Json(name = "otp_session")
    val otpSession: String,
    @Json(name = "client_id")
    val clientId: String = "b2b.member.app"
)
