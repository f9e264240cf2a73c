/*
 * Holds client_id, email, username and by_otp_method for JSON. Only clientId and email have
 * defaults.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgetPasswordRequest(
    @Json(name = "client_id") val clientId: String = "b2b.member.app",
    val email: String? = null,
    val username: String,
    @Json(name = "by_otp_method") val byOtpMethod: Boolean,
)
