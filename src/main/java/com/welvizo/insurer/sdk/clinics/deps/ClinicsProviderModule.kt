/*
 * Supplies ClinicsNetworkService by having the qualified Retrofit instance generate an
 * implementation of the interface.
 */
package com.welvizo.insurer.sdk.clinics.deps

import com.welvizo.insurer.sdk.clinics.data.network.ClinicsNetworkService
import com.welvizo.lib.core.deps.BaseApiRetrofitQualifier
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object ClinicsProviderModule {

    @Singleton
    @Provides
    fun providesClinicsNetworkService(
        @BaseApiRetrofitQualifier retrofit: Retrofit
    ) : ClinicsNetworkService {
        return retrofit.create(ClinicsNetworkService::class.java)
    }

}
