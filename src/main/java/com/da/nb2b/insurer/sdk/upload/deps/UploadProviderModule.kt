/*
 * Supplies UploadFileService to the Dagger graph, built from the Retrofit instance bound under
 * PhoenixPublicAwsRetrofitQualifier.
 */
package com.da.nb2b.insurer.sdk.upload.deps

import com.da.nb2b.insurer.sdk.upload.data.network.UploadFileService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import com.da.nb2b.insurer.sdk.core.deps.PhoenixPublicAwsRetrofitQualifier

@Module
public object UploadProviderModule {

    /**
     * Without the qualifier, Dagger would ask for an unqualified Retrofit binding instead.
     */
    @Provides
    fun providesUploadService(
        @PhoenixPublicAwsRetrofitQualifier retrofit: Retrofit,
    ): UploadFileService = retrofit.create(UploadFileService::class.java)
}
