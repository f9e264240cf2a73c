/*
 * Holds a token and a client id, converted to JSON through Moshi.
 */
package com.welvizo.insurer.sdk.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenRequest(
  val token: String,
  val clientId: String
)
