package com.welvizo.insurer.sdk.ecard.deps

import com.welvizo.insurer.sdk.ecard.data.network.ECardNetworkService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object ECardProviderModule {
    /**
     * One proxy per component, built from the injected Retrofit, so base URL and converters come
     * from there.
     */
    @Provides
    @Singleton
    fun providesProfileMemberNetworkService(retrofit: Retrofit): ECardNetworkService =
        retrofit.create(ECardNetworkService::class.java)
}
