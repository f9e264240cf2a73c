/*
 * Builds the shared network stack with Hilt: two OkHttpClients, a Retrofit on top of each, and the
 * TokenRefreshService. The unqualified client carries the auth interceptor and takes its timeouts
 * from NetworkConfigModel; the ApiHttpClientQualifier client carries the API interceptor, fixed
 * five-minute timeouts and TokenRefreshAuthenticator. Both clients pin the same certificates to
 * the host of the base URL, and both Retrofits decode with Moshi against that base URL.
 * TokenRefreshService is created from the base Retrofit, so refresh calls go through the client
 * that has no authenticator.
 */
package com.welvizo.insurer.sdk.core.deps

import android.content.Context
import android.content.res.Resources
import com.welvizo.insurer.sdk.core.network.TokenRefreshService
import com.welvizo.insurer.sdk.core.network.authenticator.TokenRefreshAuthenticator
import com.welvizo.insurer.sdk.core.network.model.NetworkConfigModel
import com.welvizo.lib.core.deps.ApiHttpClientQualifier
import com.welvizo.lib.core.deps.BaseApiInterceptorQualifier
import com.welvizo.lib.core.deps.BaseApiRetrofitQualifier
import com.welvizo.lib.core.deps.BaseAuthInterceptorQualifier
import com.welvizo.lib.core.deps.BaseRetrofitQualifier
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.net.URL
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object CoreProviderModule {

    /**
     * Retrofit for the unqualified client; providesTokenRefreshService builds on it.
     * Retrofit.baseUrl rejects a URL whose path does not end in '/'.
     */
    @BaseRetrofitQualifier
    @Singleton
    @Provides
    fun provideBaseRetrofit(
        client: OkHttpClient,
        networkConfigModel: NetworkConfigModel,
        moshi: Moshi
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(networkConfigModel.baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(client)
            .build()
    }

    /**
     * Same setup but on the API client, so calls made through this Retrofit get
     * TokenRefreshAuthenticator.
     */
    @BaseApiRetrofitQualifier
    @Singleton
    @Provides
    fun provideBaseApiRetrofit(
        @ApiHttpClientQualifier client: OkHttpClient,
        networkConfigModel: NetworkConfigModel,
        moshi: Moshi
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(networkConfigModel.baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(client)
            .build()
    }

    @Singleton
    @Provides
    fun providesResources(@ApplicationContext context: Context): Resources {
        return context.resources
    }

    @Singleton
    @Provides
    fun provideGson(): Gson {
        return GsonBuilder().create()
    }

    @Singleton
    @Provides
    fun providesOkHttpClient(
        @BaseAuthInterceptorQualifier authInterceptor: Interceptor,
        networkConfigModel: NetworkConfigModel
    ): OkHttpClient {
        // Level NONE means this interceptor logs neither requests nor bodies; raise the level here
        // to see traffic.
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

        // Every configured pin is added for the host part of baseUrl; an empty pin list builds a
        // pinner that checks nothing. The URL is only parsed inside the loop, so a malformed
        // baseUrl throws here only when there is at least one pin.
        val certificatePinnerBuilder = CertificatePinner.Builder()
        networkConfigModel.certificatePins.forEach {
            certificatePinnerBuilder.add(
                URL(networkConfigModel.baseUrl).host,
                it
            )
        }

        // With timeOutInMinutes of 2, connect, write and read each time out after two minutes.
        return OkHttpClient.Builder()
            .connectTimeout(networkConfigModel.timeOutInMinutes, TimeUnit.MINUTES)
            .writeTimeout(networkConfigModel.timeOutInMinutes, TimeUnit.MINUTES)
            .readTimeout(networkConfigModel.timeOutInMinutes, TimeUnit.MINUTES)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(authInterceptor)
            .certificatePinner(certificatePinnerBuilder.build())
            .build()
    }

    @ApiHttpClientQualifier
    @Provides
    fun providesApiOkHttpClient(
        @BaseApiInterceptorQualifier interceptor: Interceptor,
        tokenRefreshAuthenticator: TokenRefreshAuthenticator,
        networkConfigModel: NetworkConfigModel,
    ): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

        val certificatePinnerBuilder = CertificatePinner.Builder()
        networkConfigModel.certificatePins.forEach {
            certificatePinnerBuilder.add(
                URL(networkConfigModel.baseUrl).host,
                it
            )
        }

        return OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .authenticator(tokenRefreshAuthenticator)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(interceptor)
            .certificatePinner(certificatePinnerBuilder.build())
            .build()
    }

    @Provides
    fun providesTokenRefreshService(@BaseRetrofitQualifier retrofit: Retrofit): TokenRefreshService {
        return retrofit.create(TokenRefreshService::class.java)
    }
}
