/*
 * Maps a token endpoint's JSON body onto Kotlin properties, with @Json renaming the snake_case and
 * hyphenated keys while scope, activeSessionExists, key and msg keep their property names.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time, and because expiresIn and refreshExpiresIn are
 * non-null Long, a body lacking either key fails to parse.
 */
@JsonClass(generateAdapter = true)
data class TokenResponseDataModel(
    @Json(name = "access_token") val accessToken: String?,
    @Json(name = "expires_in") val expiresIn: Long,
    @Json(name = "id_token") val idToken: String?,
    @Json(name = "not-before-policy") val notBeforePolicy: String?,
    @Json(name = "refresh_expires_in") val refreshExpiresIn: Long,
    @Json(name = "refresh_token") val refreshToken: String?,
    val scope: String?,
    @Json(name = "session_state") val sessionState: String?,
    @Json(name = "token_type") val tokenType: String?,
    @Json(name = "user_id") val userId: String?,
    @Json(name = "require_opt") val requiresTwoFA: Boolean? = null,
    val activeSessionExists: Boolean?,
    val key: String?,
    val msg: String?,
    @Json(name = "otp_session") val otpSession: String?,
    @Json(name = "otp_method") val otpMethod: String?,
    @Json(name = "otp_key") val otpKey: String?,

    )
