/*
 * Supplies the dashboard Retrofit service, built from the Retrofit instance tagged with
 * BaseApiRetrofitQualifier and kept as a single instance within a singleton component.
 */
package com.welvizo.insurer.sdk.dashboard.deps

import com.welvizo.insurer.sdk.dashboard.data.network.DashboardService
import com.welvizo.lib.core.deps.BaseApiRetrofitQualifier
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal object DashboardProviderModule {

  @Provides
  @Singleton
  fun providesDashboardService(@BaseApiRetrofitQualifier retrofit: Retrofit): DashboardService {
    // Retrofit builds the implementation from DashboardService's annotated interface methods,
    // using the base URL and converters of the qualified instance.
    return retrofit.create(DashboardService::class.java)
  }
}
