/*
 * Holds the body of a policy registration request, which Moshi serializes under the capitalized
 * key names given by each @Json annotation.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * insurerName and deviceID default to an empty string when left out; every other property is
 * required.
 */
@JsonClass(generateAdapter = true)
data class RegisterPolicyRequest(
    @Json(name = "CodeOrNRIC") val codeOrNRIC: String,
    @Json(name = "DOB") val dOB: String,
    @Json(name = "Email") val email: String,
    @Json(name = "HandPhone") val handPhone: String,
    @Json(name = "Name") val insurerName: String = "",
    @Json(name = "OTPViaEmail") val otpViaEmail: Boolean,
    @Json(name = "OTPViaSMS") val otpViaSMS: Boolean,
    @Json(name = "DeviceID") val deviceID: String = "",
    @Json(name = "CountryCode") val countryCode: String,
    @Json(name = "PolicyMemberID") val policyMemberID: String
)
