/*
 * Supplies MemberProfileNetworkService from the Retrofit instance marked with
 * BaseApiRetrofitQualifier.
 */
package com.welvizo.insurer.sdk.clinics.deps

import com.welvizo.insurer.sdk.profile.data.network.MemberProfileNetworkService
import com.welvizo.lib.core.deps.BaseApiRetrofitQualifier
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal object ProfileMemberProviderModule {


    @Singleton
    @Provides
    fun providesProfileMemberNetworkService(
        @BaseApiRetrofitQualifier retrofit: Retrofit
    ) : MemberProfileNetworkService {
        return retrofit.create(MemberProfileNetworkService::class.java)
    }

}
