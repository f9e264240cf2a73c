/*
 * Carries a token result: token fields on success, or an error flag, code and description.
 */
package com.da.nb2b.insurer.sdk.iam.data.model

data class TokenDataModel(
    val accessToken: String?,
    val errorDescription: String?,
    val errorType: Int,
    val expiresIn: Long,
    val isError: Boolean,
    val refreshToken: String?,
    val tokenType: String?
)
