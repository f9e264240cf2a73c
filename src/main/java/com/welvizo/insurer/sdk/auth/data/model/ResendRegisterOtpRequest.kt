/*
 * Holds the eight values sent to ask again for a registration one-time code, with @Json mapping
 * each one to the capitalised key used in the JSON.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All eight properties are non-null, so a JSON null or a missing key fails.
 */
@JsonClass(generateAdapter = true)
internal data class ResendRegisterOtpRequest(
    @Json(name = "CodeOrNRIC") val codeOrNRIC: String,
    @Json(name = "DOB") val dOB: String,
    @Json(name = "Email") val email: String,
    @Json(name = "HandPhone") val handPhone: String,
    @Json(name = "OTPViaEmail") val otpViaEmail: Boolean,
    @Json(name = "OTPViaSMS") val otpViaSMS: Boolean,
    @Json(name = "CountryCode") val countryCode: String,
    @Json(name = "PolicyMemberID") val policyMemberID: Int
)
