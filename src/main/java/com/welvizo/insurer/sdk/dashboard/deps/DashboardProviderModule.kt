package com.welvizo.insurer.sdk.dashboard.deps

import com.welvizo.insurer.sdk.dashboard.data.network.DashboardService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal object DashboardProviderModule {

  @Provides
  @Singleton
  fun providesDashboardService(retrofit: Retrofit): DashboardService {
    return retrofit.create(DashboardService::class.java)
  }
}
