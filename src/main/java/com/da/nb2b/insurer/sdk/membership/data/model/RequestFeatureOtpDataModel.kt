/*
 * Carries six required, non-null values, four strings and two booleans, mapped to the snake_case
 * JSON keys given by the Json annotations where the names differ.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestFeatureOtpDataModel(
    val email: String,
    @Json(name = "member_policy_id")
    val memberPolicyId: String,
    @Json(name = "phone_code")
    val phoneCode: String,
    @Json(name = "phone_number")
    val phoneNumber: String,
    @Json(name = "is_otp_via_email")
    val isOtpViaEmail: Boolean,
    @Json(name = "is_otp_via_sms")
    val isOtpViaSms: Boolean,
)
