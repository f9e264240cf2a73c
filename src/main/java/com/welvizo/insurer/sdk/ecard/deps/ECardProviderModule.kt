/*
 * Supplies the Retrofit-generated e-card network service, built from the Retrofit instance tagged
 * with BaseApiRetrofitQualifier.
 */
package com.welvizo.insurer.sdk.ecard.deps

import com.welvizo.insurer.sdk.ecard.data.network.ECardNetworkService

import com.welvizo.lib.core.deps.BaseApiRetrofitQualifier

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
internal object ECardProviderModule {
    @Provides
    @Singleton
    fun providesProfileMemberNetworkService(@BaseApiRetrofitQualifier retrofit: Retrofit): ECardNetworkService =
        retrofit.create(ECardNetworkService::class.java)
}
