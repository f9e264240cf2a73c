/*
 * Request body holding identity, contact and OTP-channel fields, serialised with the same
 * capitalised JSON keys as RegisterPolicyRequest but with no PolicyMemberID.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Name and DeviceID default to empty strings when absent; every other property has no default.
 */
@JsonClass(generateAdapter = true)
data class RegisterRequest(

    @Json(name = "CodeOrNRIC")
    val codeOrNRIC: String,

    @Json(name = "DOB")
    val dOB: String,

    @Json(name = "Email")
    val email: String,

    @Json(name = "HandPhone")
    val handPhone: String,

    @Json(name = "Name")
    val insurerName: String = "",

    @Json(name = "OTPViaEmail")
    val otpViaEmail: Boolean,

    @Json(name = "OTPViaSMS")
    val otpViaSMS: Boolean,

    @Json(name = "DeviceID")
    val deviceID: String = "",

    @Json(name = "CountryCode")
    val countryCode: String,
)
