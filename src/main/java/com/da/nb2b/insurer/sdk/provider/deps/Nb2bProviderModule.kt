/*
 * Supplies one ProviderService per singleton component, created by the Retrofit instance qualified
 * with PhoenixProviderApiRetrofitQualifier, so provider calls use that client's base URL and
 * converters.
 */
package com.da.nb2b.insurer.sdk.provider.deps

import com.da.nb2b.insurer.sdk.provider.data.network.ProviderService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit
import com.da.nb2b.insurer.sdk.core.deps.PhoenixProviderApiRetrofitQualifier

@Module
object Nb2bProviderModule {
    @Provides
    @Singleton
    fun providesProviderService(@PhoenixProviderApiRetrofitQualifier retrofit: Retrofit): ProviderService =
        retrofit.create(ProviderService::class.java)
}
