/*
 * Supplies ClaimService by having Retrofit build an implementation of that interface from the
 * Retrofit instance tagged with PhoenixClaimApiRetrofitQualifier.
 */
package com.da.nb2b.insurer.sdk.claim.deps

import com.da.nb2b.insurer.sdk.claim.data.network.ClaimService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit
import com.da.nb2b.insurer.sdk.core.deps.PhoenixClaimApiRetrofitQualifier

@Module
internal object ClaimProviderModule {

    /**
     * The method is unscoped, so every injection calls create again and gets a fresh service
     * proxy.
     */
    @Provides
    fun providesClaimService(@PhoenixClaimApiRetrofitQualifier retrofit: Retrofit): ClaimService {
        return retrofit.create(ClaimService::class.java)
    }

}
