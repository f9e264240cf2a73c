/*
 * Adds tenant, client, device, app-version and authorization headers to every outgoing request,
 * then passes it down the chain. The access token is read from local storage on each call, so a
 * token saved by the refresh authenticator is used by the next request. A 403 reply is replaced by
 * a synthetic response. That response carries a fixed user-facing message both as its status
 * message and as a JSON object under "description".
 */
package com.da.nb2b.insurer.sdk.core.network.interceptor

import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel
import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.google.gson.Gson
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

internal class ApiInterceptor @Inject constructor(
    private val localStorage: Nb2bLocalStorage,
    private val networkConfigModel: Nb2bNetworkConfig,
    private val appConfigModel: Nb2bAppConfigModel
) : Interceptor {

    companion object {
        const val CONTENT_TYPE_HEADER = "Content-Type"
        const val CONTENT_JSON_VALUE = "application/json"
        const val AUTHORIZATION_HEADER = "Authorization"
        const val TENANT_ID_HEADER = "X-TenantID"
        const val CLIENT_ID_HEADER = "X-Client-Id"
        const val CLIENT_ID_VALUE = "b2b.member.app"
        const val SOURCE_APP = "SourceApp"
        const val OS = "OS"
        const val DEVICE = "Device"
        const val APP_VERSION = "AppVersion"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()
        // Read on each request rather than cached, so a token stored after a refresh takes effect
        // at once.
        val tokenModel = localStorage.getTokenModel()
        // addHeader appends rather than replaces, so a name already present on the incoming
        // request would be sent twice.
        with(newRequest) {
            addHeader(TENANT_ID_HEADER, networkConfigModel.tenantID)
            addHeader(CONTENT_TYPE_HEADER, CONTENT_JSON_VALUE)
            addHeader(CLIENT_ID_HEADER, CLIENT_ID_VALUE)
            addHeader(SOURCE_APP, CLIENT_ID_VALUE)
            addHeader(OS, "Android")
            addHeader(DEVICE, appConfigModel.device)
            addHeader(APP_VERSION, appConfigModel.appVersion)
            addHeader(AUTHORIZATION_HEADER, "${tokenModel.tokenType} ${tokenModel.accessToken}")
        }
        val resp = chain.proceed(newRequest.build())
        if (resp.code == 403) {
            // The upstream body is closed before being discarded so its connection can be
            // released.
            resp.body?.close()
            // The rebuilt response keeps the upstream headers but points at the request as it was
            // before these headers were added, for example without Authorization.
            return resp.newBuilder()
                .code(403)
                .message("It seems you're using a VPN, or we may not support your country. If you're on a VPN, please disable it to continue using our services.") // Arbitrary can be empty
                .request(chain.request())
                .body(
                    mapOf("description" to "It seems you're using a VPN, or we may not support your country. If you're on a VPN, please disable it to continue using our services.")
                        .let { Gson().toJson(it).toByteArray().toResponseBody("application/json".toMediaTypeOrNull()) })
                .build()
        }
        return resp
    }
}
