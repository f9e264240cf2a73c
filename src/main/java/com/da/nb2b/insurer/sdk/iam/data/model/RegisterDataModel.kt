/*
 * Holds a required member id, an optional OTP key and an optional message that falls back to a
 * fixed notice when absent.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterDataModel(
        @Json(name = "member_id")
        val memberId: String,
        @Json(name = "otp_key")
        val otpKey: String?,
        val message: String? = "An OTP has been sent to your registered email address. Kindly check your email.",
)
