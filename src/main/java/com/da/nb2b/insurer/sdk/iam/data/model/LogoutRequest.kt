/*
 * Holds a client id, defaulted when omitted, and a refresh token, mapped to snake_case JSON keys.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoutRequest(
    @field:Json(name = "client_id") val clientId: String = "b2b.member.app",
    @field:Json(name = "refresh_token") val refreshToken: String
)
