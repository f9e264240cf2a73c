/*
 * Pairs a refresh token with a client id that takes a default value when not given.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenRequest(
    @Json(name = "client_id")
    val clientId: String = "b2b.member.app", @Json(name = "refresh_token") val token: String
)
