/*
 * Adds the same client, device and app-version headers as ApiInterceptor, but no Authorization,
 * plus an optional lowercased tenant header, then forwards the request. Two status codes are
 * reshaped. A 403 becomes a fixed message with that sentence as a plain-text body. A 400 is
 * returned with the server's error body copied into the status message.
 */
package com.da.nb2b.insurer.sdk.core.network.interceptor

import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel
import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

internal class AuthInterceptor @Inject constructor(
    private val networkConfigModel: Nb2bNetworkConfig,
    private val appConfigModel: Nb2bAppConfigModel
) : Interceptor {

    companion object {
        const val CONTENT_TYPE_HEADER = "Content-Type"
        const val CONTENT_JSON_VALUE = "application/json"
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val newRequest = chain.request().newBuilder()
        with(newRequest) {
            // Sent only when the config flag is set, and lowercased here, so "TenantA" goes out as
            // "tenanta", unlike ApiInterceptor, which sends the ID as configured.
            if (networkConfigModel.hasTenantIdInAuthInterceptor) {
                addHeader(
                    "X-TenantID",
                    networkConfigModel.tenantID.lowercase()
                )
            }
            addHeader(CONTENT_TYPE_HEADER, CONTENT_JSON_VALUE)
            addHeader("X-Client-Id", "b2b.member.app")
            addHeader("SourceApp", "b2b.member.app")
            addHeader("OS", "Android")
            addHeader("Device", appConfigModel.device)
            addHeader("AppVersion", appConfigModel.appVersion)
        }
        val resp = chain.proceed(newRequest.build())
        if (resp.code == 403) {
            resp.close()
            return resp.newBuilder()
                .code(403)
                .message("It seems you're using a VPN, or we may not support your country. If you're on a VPN, please disable it to continue using our services.") // Arbitrary can be empty
                .request(chain.request())
                .body(
                    "It seems you're using a VPN, or we may not support your country. If you're on a VPN, please disable it to continue using our services."
                        .toByteArray().toResponseBody("application/json".toMediaTypeOrNull())
                )
                .build()
        }
        if (resp.code == 400) {
            // peekBody copies up to Long.MAX_VALUE bytes without consuming the original. The body
            // therefore stays readable for the caller after its text is reused as the message,
            // e.g. a 400 body of {"error":"x"} becomes that exact message string.
            val responseBody = resp.peekBody(Long.MAX_VALUE).use { body ->
                body.string()
            }
            return resp.newBuilder().code(resp.code).message(
                responseBody
            ).request(chain.request()).build()
        }
        return resp
    }
}
