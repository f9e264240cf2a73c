/*
 * Retrofit declaration of the token refresh call, which posts a RefreshTokenRequest as JSON and
 * decodes a TokenDataModel.
 */
package com.welvizo.insurer.sdk.core.network

import com.welvizo.insurer.sdk.core.network.model.RefreshTokenRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface TokenRefreshService {

    @Headers(HEADER_VALUES)
    @POST(REFRESH_ACCESS_TOKEN_END_POINT)
    suspend fun refreshToken(@Body request: RefreshTokenRequest): TokenDataModel

    companion object {

        /**
         * The leading '/' resolves against the host root, dropping any path in baseUrl.
         */
        private const val REFRESH_ACCESS_TOKEN_END_POINT =
            "/authentication/api/login/RefreshToken"

        const val HEADER_VALUES = "Content-Type:application/json"
    }
}
