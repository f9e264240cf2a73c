/*
 * Dagger module that builds IamNetworkService from the Retrofit instance tagged
 * PhoenixIamRetrofitQualifier. The provider has no scope, so each injection calls create again.
 */
package com.da.nb2b.insurer.sdk.iam.deps

import com.da.nb2b.insurer.sdk.iam.data.network.IamNetworkService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit
import com.da.nb2b.insurer.sdk.core.deps.PhoenixIamRetrofitQualifier

@Module
object IamProviderModule {

    @Provides
    fun providesIamService(@PhoenixIamRetrofitQualifier retrofit: Retrofit): IamNetworkService = retrofit.create(IamNetworkService::class.java)
}
