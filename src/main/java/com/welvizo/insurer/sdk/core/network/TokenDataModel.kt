/*
 * Decoded token response; every field is nullable, so absent keys become null.
 */
package com.welvizo.insurer.sdk.core.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenDataModel(
    val expiresIn: Int?,
    val accessToken: String?,
    val refreshToken: String?
)
