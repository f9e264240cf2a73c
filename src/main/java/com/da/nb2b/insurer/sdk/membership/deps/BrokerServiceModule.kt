/*
 * Makes ExternalBrokerService injectable: Dagger asks the Retrofit instance chosen by
 * PhoenixExternalBrokerApiRetrofitQualifier to build an implementation of that interface.
 */
package com.da.nb2b.insurer.sdk.membership.deps

import com.da.nb2b.insurer.sdk.membership.data.network.ExternalBrokerService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import com.da.nb2b.insurer.sdk.core.deps.PhoenixExternalBrokerApiRetrofitQualifier

@Module
internal object BrokerServiceModule {

    @Provides
    fun providesExternalBrokerService(
        @PhoenixExternalBrokerApiRetrofitQualifier retrofit: Retrofit,
    ): ExternalBrokerService {
        return retrofit.create(ExternalBrokerService::class.java)
    }
}
