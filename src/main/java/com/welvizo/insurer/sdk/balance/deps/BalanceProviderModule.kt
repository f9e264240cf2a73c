/*
 * Supplies the Retrofit-generated BalanceService, built from the Retrofit instance marked with the
 * base API qualifier.
 */
package com.welvizo.insurer.sdk.balance.deps

import com.welvizo.insurer.sdk.balance.data.network.BalanceService

import com.welvizo.lib.core.deps.BaseApiRetrofitQualifier

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
internal object BalanceProviderModule {
    /**
     * Singleton scope makes create() run once per component, so every injection shares that one
     * service proxy.
     */
    @Singleton
    @Provides
    fun providesBalanceService(@BaseApiRetrofitQualifier retrofit: Retrofit): BalanceService {
        return retrofit.create(BalanceService::class.java)
    }

}
