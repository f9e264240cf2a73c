/*
 * Supplies one UploadNetworkService per component, built from the Retrofit instance marked with
 * BaseApiRetrofitQualifier, so its calls use that instance's base URL and client.
 */
package com.welvizo.insurer.sdk.upload.deps

import com.welvizo.insurer.sdk.upload.data.network.UploadNetworkService

import com.welvizo.lib.core.deps.BaseApiRetrofitQualifier

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object UploadProviderModule {
    @Provides
    @Singleton
    fun providesClaimService(@BaseApiRetrofitQualifier retrofit: Retrofit): UploadNetworkService {
        return retrofit.create<UploadNetworkService>(UploadNetworkService::class.java)
    }
}
