/*
 * Exposes ApiInterceptor and AuthInterceptor as OkHttp Interceptor singletons under separate
 * qualifiers. The API client asks for the first and the public client for the second, so swapping
 * a qualifier swaps the clients' interceptors.
 */
package com.da.nb2b.insurer.sdk.core.deps

import com.da.nb2b.insurer.sdk.core.network.interceptor.ApiInterceptor
import com.da.nb2b.insurer.sdk.core.network.interceptor.AuthInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor

@Module
internal object CoreNetworkProviderModule {

    @Provides
    @Singleton
    @PhoenixApiInterceptorQualifier
    fun bindsApiInterceptor(apiInterceptor: ApiInterceptor): Interceptor {
        return apiInterceptor
    }

    @Provides
    @Singleton
    @PhoenixAuthInterceptorQualifier
    fun bindsAuthInterceptor(authInterceptor: AuthInterceptor): Interceptor {
        return authInterceptor
    }
}
