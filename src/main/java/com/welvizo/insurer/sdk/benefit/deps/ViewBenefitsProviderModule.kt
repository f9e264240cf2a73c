package com.welvizo.insurer.sdk.benefit.deps

import com.welvizo.insurer.sdk.benefit.data.network.ViewBenefitService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
internal object ViewBenefitsProviderModule {
  @Provides
  fun providesViewBenefitService(
    retrofit: Retrofit
  ): ViewBenefitService {
    // The base URL and converters come from whichever Retrofit instance is injected.
    return retrofit.create(ViewBenefitService::class.java)
  }
}
