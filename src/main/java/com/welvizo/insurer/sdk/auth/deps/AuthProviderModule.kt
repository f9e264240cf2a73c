/*
 * Supplies Dagger with the auth network services and the biometric data mapper. Each network
 * service is a Retrofit-generated implementation of its interface, built from one of two qualified
 * Retrofit instances and kept as a singleton. The mapper reads the application's resources.
 */
package com.welvizo.insurer.sdk.auth.deps

import android.content.Context

import com.welvizo.insurer.sdk.auth.data.mapper.BiometricDataMapper
import com.welvizo.insurer.sdk.auth.data.mapper.BiometricDataMapperImpl
import com.welvizo.insurer.sdk.auth.data.network.ForgotUserNetworkService
import com.welvizo.insurer.sdk.auth.data.network.LoginNetworkService
import com.welvizo.insurer.sdk.auth.data.network.OtpFeatureNetworkService

import com.welvizo.lib.core.deps.BaseApiRetrofitQualifier
import com.welvizo.lib.core.deps.BaseRetrofitQualifier

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
internal class AuthProviderModule {

    @Provides
    @Singleton
    fun providesLoginNetworkService(@BaseRetrofitQualifier retrofit: Retrofit): LoginNetworkService
        = retrofit.create(LoginNetworkService::class.java)

    @Provides
    @Singleton
    fun providesOtpFeatureNetworkService(@BaseApiRetrofitQualifier retrofit: Retrofit): OtpFeatureNetworkService
        = retrofit.create(OtpFeatureNetworkService::class.java)

    @Provides
    @Singleton
    fun providesForgotUserNetworkService(@BaseRetrofitQualifier retrofit: Retrofit): ForgotUserNetworkService =
        retrofit.create(ForgotUserNetworkService::class.java)

    @Provides
    fun providesMapper(@ApplicationContext context: Context): BiometricDataMapper {
        return BiometricDataMapperImpl(context.resources)
    }

}
