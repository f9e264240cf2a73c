/*
 * Builds JellyfishService from the Retrofit instance marked PhoenixJellyfishRetrofitQualifier, so
 * that instance's base URL and client settings apply to every endpoint.
 */
package com.da.nb2b.insurer.sdk.jellyfish.deps

import com.da.nb2b.insurer.sdk.jellyfish.data.network.JellyfishService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import com.da.nb2b.insurer.sdk.core.deps.PhoenixJellyfishRetrofitQualifier

@Module
object JellyfishProviderModule {

    @Provides
    fun providesJellyfishService(@PhoenixJellyfishRetrofitQualifier retrofit: Retrofit): JellyfishService =
        retrofit.create(JellyfishService::class.java)
}
