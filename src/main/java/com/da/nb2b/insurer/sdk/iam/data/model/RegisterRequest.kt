/*
 * Seven-field JSON body with no defaults, so every field, including both is_otp_via flags, must be
 * supplied; most keys map camelCase names to snake_case, while email keeps its name.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterRequest(
    @Json(name = "phone_code")
    val phoneCode: String,
    @Json(name = "date_of_birth")
    val dateOfBirth: String,
    val email: String,
    @Json(name = "is_otp_via_email")
    val isOtpViaEmail: Boolean,
    @Json(name = "is_otp_via_sms")
    val isOtpViaSms: Boolean,
    @Json(name = "national_id")
    val nationalId: String,
    @Json(name = "phone_number")
    val phoneNumber: String
)
