/*
 * Answers OkHttp authentication challenges by exchanging the stored refresh token for new tokens.
 * It then replays the failed request with a fresh Authorization header. The token read before
 * entering the synchronized block is compared with the one read inside it. When several requests
 * fail at once, only the first therefore calls the refresh service, and the rest reuse its stored
 * result. Returning null tells OkHttp to stop retrying and hand the failing response back to the
 * caller.
 */
package com.da.nb2b.insurer.sdk.core.network.interceptor

import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.iam.data.model.RefreshTokenRequest
import com.da.nb2b.insurer.sdk.iam.data.model.TokenDataModel
import com.da.nb2b.insurer.sdk.iam.data.model.TokenResponseDataModel
import com.da.nb2b.insurer.sdk.iam.data.network.IamNetworkService
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

internal class Nb2bTokenRefreshAuthenticator @Inject constructor(
    private val localStorage: Nb2bLocalStorage,
    private val tokenRefreshService: IamNetworkService,
) : Authenticator {

    companion object {
        const val HEADER_AUTHORIZATION = "Authorization"
    }

    /**
     * Counts how many earlier responses are chained behind this one, so the first challenge for a
     * call has none and yields 0.
     */
    private fun Response.getRetryCount(): Int {
        var retryCount = 0
        var resp = this.priorResponse
        while (resp != null) {
            retryCount++
            resp = resp.priorResponse
        }
        return retryCount
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // Captured before taking the lock, so if another thread refreshes meanwhile, the value
        // read inside the lock will differ.
        val currOutdatedAccessToken = localStorage.getTokenModel().accessToken
        synchronized(this) {
            // Refreshes are allowed at counts 0, 1 and 2, so one call is re-sent at most three
            // times before the failing response is returned.
            return if (response.getRetryCount() <= 2) {
                val currAccessToken = localStorage.getTokenModel().accessToken
                if (currAccessToken.equals(currOutdatedAccessToken, ignoreCase = true)) {
                    // runBlocking holds the OkHttp worker thread until the suspending refresh call
                    // finishes. Any exception is printed and treated as a failed refresh.
                    val loyaltyHomeResponse = runBlocking {
                        try {
                            val refreshTokenRequest = RefreshTokenRequest(
                                token = localStorage.getTokenModel().refreshToken
                            )
                            tokenRefreshService.refreshToken(refreshTokenRequest).data
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    if (loyaltyHomeResponse != null) {
                        val refreshTokenResponse: TokenResponseDataModel = loyaltyHomeResponse
                        val tokenType = refreshTokenResponse.tokenType
                        val accessToken = refreshTokenResponse.accessToken
                        val refreshToken = refreshTokenResponse.refreshToken
                        val expiresIn = refreshTokenResponse.expiresIn
                        // Only the token type, access token, refresh token and expiry come from
                        // the response; the other constructor arguments are fixed literals.
                        localStorage.putTokenModel(
                            TokenDataModel(
                                accessToken,
                                "",
                                0,
                                expiresIn,
                                false,
                                refreshToken,
                                tokenType
                            )
                        )
                        val newTokenDataModel = localStorage.getTokenModel()
                        response.request.newBuilder()
                            .removeHeader(HEADER_AUTHORIZATION)
                            .addHeader(
                                HEADER_AUTHORIZATION,
                                "${newTokenDataModel.tokenType} ${newTokenDataModel.accessToken}"
                            )
                            .build()
                    } else {
                        null
                    }
                } else {
                    // Another thread already refreshed, so the request is re-sent with the newer
                    // stored token without calling the service again.
                    val newTokenDataModel = localStorage.getTokenModel()
                    response.request.newBuilder()
                        .removeHeader(HEADER_AUTHORIZATION)
                        .addHeader(
                            HEADER_AUTHORIZATION,
                            "${newTokenDataModel.tokenType} $currAccessToken"
                        )
                        .build()
                }
            } else {
                null
            }
        }
    }
}
