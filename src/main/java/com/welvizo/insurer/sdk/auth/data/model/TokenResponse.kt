/*
 * Carries a token result: nullable tokens and error text, numeric codes and an error flag, plus a
 * required nested TokenJson and raw text.
 */
package com.welvizo.insurer.sdk.auth.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenResponse(
  val accessToken: String?,
  val errorDescription: String?,
  val errorType: Int,
  val expiresIn: Int,
  val httpErrorReason: String?,
  val httpStatusCode: Int,
  val isError: Boolean,
  val json: TokenJson,
  val raw: String,
  val refreshToken: String?,
  val tokenType: String?
)
