/*
 * Holds the member policy id, OTP key and OTP value, which Moshi serializes under snake_case JSON
 * names.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyFeatureOtpRequest(
    @Json(name = "member_policy_id") val memberPolicyId: String,
    @Json(name = "otp_key") val otpKey: String,
    @Json(name = "otp_value") val otpValue: String
)
