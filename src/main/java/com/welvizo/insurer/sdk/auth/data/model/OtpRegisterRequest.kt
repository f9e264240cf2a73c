package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Registration request body confirmed with an OTP.
 */
@JsonClass(generateAdapter = true)
internal data class OtpRegisterRequest(
    @Json(name = "CodeOrNRIC") val codeOrNRIC: String,
    @Json(name = "DOB") val dOB: String,
    @Json(name = "Email") val email: String,
    @Json(name = "HandPhone") val handPhone: String,
    @Json(name = "PolicyMemberID") val policyMemberID: String,
    @Json(name = "OTPValue") val otpValue: String,
    @Json(name = "DeviceID") val deviceID: String,
    @Json(name = "CountryCode") val countryCode: String,
)
