/*
 * Holds member_id, otp_key and otp_value strings plus a direct_set_password flag that defaults to
 * false when omitted.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterOtpRequest(
    @Json(name = "member_id")
    val memberId: String,
    @Json(name = "otp_key")
    val otpKey: String,
    @Json(name = "otp_value")
    val otpValue: String,
    @Json(name = "direct_set_password")
    val directSetPassword: Boolean = false
)
