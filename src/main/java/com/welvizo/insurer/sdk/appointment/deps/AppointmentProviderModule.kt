/*
 * Supplies one singleton AppointmentNetworkService that Retrofit builds from the instance bound
 * under BaseApiRetrofitQualifier, so its calls use that instance's base URL and converters.
 */
package com.welvizo.insurer.sdk.appointment.deps

import com.welvizo.insurer.sdk.appointment.data.network.AppointmentNetworkService
import com.welvizo.lib.core.deps.BaseApiRetrofitQualifier
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object AppointmentProviderModule {

    @Provides
    @Singleton
    fun providesProfileMemberNetworkService(@BaseApiRetrofitQualifier retrofit: Retrofit): AppointmentNetworkService {
        return retrofit.create(AppointmentNetworkService::class.java)
    }

}
