/*
 * Exposes ApiInterceptor and AuthInterceptor to Hilt as plain okhttp3 Interceptor bindings, each
 * under its own qualifier, so CoreProviderModule can inject the right one into each OkHttpClient.
 */
package com.welvizo.insurer.sdk.core.deps

import com.welvizo.insurer.sdk.core.network.interceptor.ApiInterceptor
import com.welvizo.insurer.sdk.core.network.interceptor.AuthInterceptor
import com.welvizo.lib.core.deps.BaseApiInterceptorQualifier
import com.welvizo.lib.core.deps.BaseAuthInterceptorQualifier
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.Interceptor

@Module
@InstallIn(SingletonComponent::class)
object CoreNetworkProviderModule {

    /**
     * Both methods return the same type, Interceptor; without the qualifiers Dagger would report a
     * duplicate binding.
     */
    @BaseApiInterceptorQualifier
    @Provides
    @Singleton
    fun bindsApiInterceptor(apiInterceptor: ApiInterceptor): Interceptor {
        return apiInterceptor
    }

    @BaseAuthInterceptorQualifier
    @Provides
    @Singleton
    fun bindsAuthInterceptor(authInterceptor: AuthInterceptor): Interceptor {
        return authInterceptor
    }
}
