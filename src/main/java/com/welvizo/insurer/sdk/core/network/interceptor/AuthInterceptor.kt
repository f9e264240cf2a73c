/*
 * Adds only a JSON Content-Type header and passes the request on, with no Authorization header.
 * This suits calls made before a token exists.
 */
package com.welvizo.insurer.sdk.core.network.interceptor

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor  @Inject constructor(
) : Interceptor {

    companion object {

        const val CONTENT_TYPE_HEADER = "Content-Type"

        const val CONTENT_JSON_VALUE = "application/json"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain
            .request()
            .newBuilder()
            .also {
                it.addHeader(
                    name = CONTENT_TYPE_HEADER,
                    value = CONTENT_JSON_VALUE
                )
            }
        return chain.proceed(newRequest.build())
    }
}
