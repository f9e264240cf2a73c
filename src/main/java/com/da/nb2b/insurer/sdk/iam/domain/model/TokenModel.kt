/*
 * Immutable holder for an access token, its lifetime, refresh token and type, with a shared
 * zero-expiry default instance.
 */
package com.da.nb2b.insurer.sdk.iam.domain.model

data class TokenModel(
    val accessToken: String,
    val expiresIn: Long,
    val refreshToken: String,
    val tokenType: String
) {
    companion object {
        val DEFAULT_TOKEN_MODEL = TokenModel(
            accessToken = "",
            expiresIn = 0,
            refreshToken = "",
            tokenType = ""
        )
    }
}
