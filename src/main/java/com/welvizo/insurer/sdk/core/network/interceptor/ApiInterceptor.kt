/*
 * Adds a JSON Content-Type header and a bearer Authorization header to every request before
 * passing it down the chain. The token is read from CommonStorage on each call, so a token saved
 * by a refresh is used by later requests.
 */
package com.welvizo.insurer.sdk.core.network.interceptor

import com.welvizo.insurer.sdk.core.persistent.CommonStorage
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class ApiInterceptor  @Inject constructor(
    private val commonStorage: CommonStorage
) : Interceptor {

    companion object {

        const val CONTENT_TYPE_HEADER = "Content-Type"

        const val AUTHORIZATION_HEADER = "Authorization"

        const val CONTENT_JSON_VALUE = "application/json"

        const val PREFIX_BEARER = "Bearer"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain
            .request()
            .newBuilder()
            .also {
                // addHeader appends rather than replaces, so any header the caller already set
                // with the same name is kept alongside this one.
                it.addHeader(
                    name = CONTENT_TYPE_HEADER,
                    value = CONTENT_JSON_VALUE
                )
                it.addHeader(
                    name = AUTHORIZATION_HEADER,
                    value = "$PREFIX_BEARER ${commonStorage.token}"
                )
            }
        return chain.proceed(newRequest.build())
    }
}
