/*
 * OkHttp calls this authenticator when a response asks for authentication. It refreshes the access
 * token and retries the failed request with a new bearer header. It first counts earlier responses
 * in the chain to cap retries. It then calls the suspend refresh service synchronously, using the
 * stored refresh token and the insurer client id. A usable result is written back to CommonStorage
 * before the request is rebuilt. Returning null tells OkHttp to give up and deliver the failed
 * response.
 */
package com.welvizo.insurer.sdk.core.network.authenticator

import com.welvizo.insurer.sdk.core.network.TokenDataModel
import com.welvizo.insurer.sdk.core.network.TokenRefreshService
import com.welvizo.insurer.sdk.core.network.model.RefreshTokenRequest
import com.welvizo.insurer.sdk.core.persistent.CommonStorage
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.utils.orDefault
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenRefreshAuthenticator @Inject constructor(
    private val commonStorage: CommonStorage,
    private val tokenRefreshService: TokenRefreshService,
    private val insurerModel: InsurerModel
) : Authenticator {


    companion object {
        const val HEADER_AUTHORIZATION = "Authorization"
    }

    /**
     * Walks the priorResponse links, which can be redirects or earlier auth retries. A first
     * challenge with no prior response gives 0, and one retried once gives 1.
     */
    private fun Response.retryCount(): Int {
        var currentResponse = this.priorResponse
        var result = 0

        while (currentResponse != null) {
            result++
            currentResponse = currentResponse.priorResponse
        }
        return result
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // Retries are allowed at counts 0, 1 and 2, so up to three refreshed attempts are made; a
        // count of 3 stops the loop.
        if (response.retryCount() > 2) {
            return null
        }
        // authenticate must return a Request synchronously, so the coroutine call blocks this
        // OkHttp thread until the refresh finishes.
        val tokenResponse = runBlocking {
            try {
                tokenRefreshService.refreshToken(
                    RefreshTokenRequest(
                        token = commonStorage.refreshToken.orEmpty(),
                        clientId = insurerModel.insurerClientId
                    )
                )
            } catch (e: Exception) {
                // Any failure becomes null, which isValid rejects, so the request is not retried.
                e.printStackTrace()
                null
            }
        }
        return if (tokenResponse.isValid()) {
            commonStorage.putToken(tokenResponse?.accessToken.orEmpty())
            commonStorage.putRefreshToken(tokenResponse?.refreshToken.orEmpty())
            // A missing expiresIn is stored as -1, together with the current time.
            commonStorage.putTokenExpirationTime(tokenResponse?.expiresIn.orDefault(-1), System.currentTimeMillis())
            // The header is rebuilt from the token just stored. The old header is removed first so
            // the request never carries two Authorization values.
            response.request.newBuilder()
                .removeHeader(HEADER_AUTHORIZATION)
                .addHeader(HEADER_AUTHORIZATION, "Bearer ${commonStorage.token}")
                .build()
        } else {
            null
        }
    }

    /**
     * Both tokens must be non-empty; a null model counts as invalid.
     */
    private fun TokenDataModel?.isValid() = this?.accessToken.orEmpty().isNotEmpty() && this?.refreshToken.orEmpty().isNotEmpty()
}
