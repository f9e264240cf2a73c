/*
 * Holds six nullable values read from a JSON object with snake_case keys: client, OTP key, method
 * and session strings, plus OTP expiry and resend delays in seconds.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotPasswordResp(
    @Json(name = "client_id")
    val clientId: String?,
    @Json(name = "otp_expired_in_second")
    val otpExpiredInSecond: Int?,
    @Json(name = "otp_key")
    val otpKey: String?,
    @Json(name = "otp_method")
    val otpMethod: String?,
    @Json(name = "otp_session")
    val otpSession: String?,
    @Json(name = "resend_otp_after_seconds")
    val resendOtpAfterSeconds: Int?
)
