/*
 * Holds an otp session, exposed as user, and a client id that takes a default when absent.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpLoginResendRequest(
    @field:Json(name = "otp_session") val user: String,
    @field:Json(name = "client_id") val clientId: String = "",
)
