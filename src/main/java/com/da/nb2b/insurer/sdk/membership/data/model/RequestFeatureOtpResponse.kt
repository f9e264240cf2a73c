/*
 * Reply to an OTP request, parsed by Moshi; otp_key maps to otpKey, and either field may be null.
 */
package com.da.nb2b.insurer.sdk.membership.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestFeatureOtpResponse(
    @param:Json(name = "otp_key") val otpKey: String?,
    val message: String?
)
