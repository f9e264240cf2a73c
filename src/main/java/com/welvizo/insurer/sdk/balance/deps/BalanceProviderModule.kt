package com.welvizo.insurer.sdk.balance.deps

import com.welvizo.insurer.sdk.balance.data.network.BalanceService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object BalanceProviderModule {
    /**
     * One Retrofit proxy is shared per component scope.
     */
    @Singleton
    @Provides
    fun providesBalanceService(retrofit: Retrofit): BalanceService {
        return retrofit.create(BalanceService::class.java)
    }

}
