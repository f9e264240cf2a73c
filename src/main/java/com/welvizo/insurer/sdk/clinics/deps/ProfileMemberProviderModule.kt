package com.welvizo.insurer.sdk.clinics.deps

import com.welvizo.insurer.sdk.profile.data.network.MemberProfileNetworkService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object ProfileMemberProviderModule {


    @Singleton
    @Provides
    fun providesProfileMemberNetworkService(
        retrofit: Retrofit
    ) : MemberProfileNetworkService {
        // Built from whatever Retrofit the component supplies; @Singleton keeps one proxy per
        // component.
        return retrofit.create(MemberProfileNetworkService::class.java)
    }

}
