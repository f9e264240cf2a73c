/*
 * Declares the Retrofit endpoints that register and unregister a push token for a user. Both use
 * the same path and send the token in the body, with the user id in a header.
 */
package com.da.nb2b.insurer.sdk.notification.data.network

import com.welvizo.insurer.sdk.core.network.model.BaseNetworkResponse
import com.da.nb2b.insurer.sdk.membership.data.model.TokenRequest

import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST

interface NotificationTokenService {

    @POST(FCM_TOKEN)
    suspend fun saveTokenInfo(
        @Header("X-UserID") userId: String,
        @Body token: TokenRequest
    ): BaseNetworkResponse<String>

    @HTTP(method = "DELETE", path = FCM_TOKEN, hasBody = true)
    suspend fun removeTokenInfo(
        @Header("X-UserID") userId: String,
        @Body token: TokenRequest
    ): BaseNetworkResponse<String>

    companion object {

        const val FCM_TOKEN = "/v1/external/fcm-token"
    }
}
