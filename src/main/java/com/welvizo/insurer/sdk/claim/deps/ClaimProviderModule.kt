/*
 * Builds the claim network service from the Retrofit instance marked with
 * BaseApiRetrofitQualifier, once per component scope because of @Singleton.
 */
package com.welvizo.insurer.sdk.claim.deps

import com.welvizo.insurer.sdk.claim.data.network.ClaimNetworkService

import com.welvizo.lib.core.deps.BaseApiRetrofitQualifier

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object ClaimProviderModule {

    @Provides
    @Singleton
    fun providesClaimService(@BaseApiRetrofitQualifier retrofit: Retrofit): ClaimNetworkService = retrofit.create(ClaimNetworkService::class.java)
}
