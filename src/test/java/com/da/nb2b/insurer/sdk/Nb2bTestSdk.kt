/*
 * Builds the SDK's network graph by hand from the real provider modules, so tests run the
 * production interceptors, authenticator and Retrofit setup against one MockWebServer. The public
 * client and the IAM service are built first, because the api client's
 * Nb2bTokenRefreshAuthenticator needs that IAM service for refreshes. localStorage is shared by
 * the ApiInterceptor and the authenticator, so a token a test puts there is what both read.
 * enableOtpForFeature reaches only the app config.
 */
package com.da.nb2b.insurer.sdk

import android.content.Context
import com.da.nb2b.insurer.sdk.claim.data.network.ClaimService
import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel
import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig
import com.da.nb2b.insurer.sdk.core.deps.PhoenixCoreProviderModule
import com.da.nb2b.insurer.sdk.core.network.interceptor.ApiInterceptor
import com.da.nb2b.insurer.sdk.core.network.interceptor.AuthInterceptor
import com.da.nb2b.insurer.sdk.core.network.interceptor.Nb2bTokenRefreshAuthenticator
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorageImpl
import com.da.nb2b.insurer.sdk.iam.data.network.IamNetworkService
import com.welvizo.lib.core.deps.SharedCoreProviderModule
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.RuntimeEnvironment

/**
 * The SDK's graph as the singleton component wires it, every base URL on one local server: the
 * IAM Retrofit on the public client, the others on the api client with the token refresh.
 */
class Nb2bTestSdk(server: MockWebServer, enableOtpForFeature: Boolean = false) {
    /**
     * url("/") gives the server's root URL with a trailing slash, which Retrofit base URLs need.
     */
    private val url = server.url("/").toString()
    val networkConfig = Nb2bNetworkConfig(
        baseAwsUrl = url, baseIamUrl = url, baseMembershipUrl = url, baseExternalBrokerUrl = url,
        baseJellyfishUrl = url, baseClaimUrl = url, basePolicyUrl = url, baseProviderUrl = url,
        baseExternalNotificationUrl = url, tenantID = "da",
    )
    val appConfig = Nb2bAppConfigModel(
        appName = "test", appVersion = "1.0", device = "robolectric",
        enableOtpForFeature = enableOtpForFeature,
    )
    val moshi = SharedCoreProviderModule.providesNb2bMoshi()
    /**
     * Stored in the Robolectric application's SharedPreferences under the name local.
     */
    val localStorage = Nb2bLocalStorageImpl(prefs("local"), moshi)

    val publicClient =
        PhoenixCoreProviderModule.providesNb2bAuthenticationOkHttpClient(AuthInterceptor(networkConfig, appConfig), networkConfig)
    val iamService: IamNetworkService = PhoenixCoreProviderModule
        .provideNb2bIamRetrofit(publicClient, networkConfig, moshi).create(IamNetworkService::class.java)
    val apiClient = PhoenixCoreProviderModule.providesNb2bApiOkHttpClient(
        ApiInterceptor(localStorage, networkConfig, appConfig),
        Nb2bTokenRefreshAuthenticator(localStorage, iamService),
        networkConfig,
    )

    val claimService: ClaimService = PhoenixCoreProviderModule
        .providePhoenixClaimApiRetrofit(apiClient, networkConfig, moshi).create(ClaimService::class.java)

    companion object {
        // MODE_PRIVATE preferences of the Robolectric application; within a test, the same name
        // returns the same store.
        fun prefs(name: String) =
            RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)
    }
}
