package com.welvizo.insurer.sdk.country.deps

import com.welvizo.insurer.sdk.country.data.network.CountryService

import com.welvizo.lib.core.deps.BaseRetrofitQualifier

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * country provider module provides service instance which will use inside component
 */
@Module
object CountryProviderModule {
    /**
     * Scoped so the service proxy is created once per component; Retrofit must be bound elsewhere.
     */
    @Singleton
    @Provides
    fun providesCountryService(@BaseRetrofitQualifier retrofit: Retrofit): CountryService =
        retrofit.create(CountryService::class.java)
}
