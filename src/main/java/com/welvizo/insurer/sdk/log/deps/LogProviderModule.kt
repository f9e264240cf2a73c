/*
 * Supplies the Retrofit LogService, built from the Retrofit instance tagged with
 * BaseApiRetrofitQualifier and kept as one instance per component.
 */
package com.welvizo.insurer.sdk.log.deps

import com.welvizo.insurer.sdk.log.data.network.LogService
import com.welvizo.lib.core.deps.BaseApiRetrofitQualifier
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal object LogProviderModule {

  @Provides
  @Singleton
  fun providesLogService(@BaseApiRetrofitQualifier retrofit: Retrofit): LogService = retrofit.create(LogService::class.java)
}
