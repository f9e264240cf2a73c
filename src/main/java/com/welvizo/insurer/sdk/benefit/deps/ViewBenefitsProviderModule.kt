/*
 * Supplies the Retrofit-created implementation of ViewBenefitService, built from the Retrofit
 * instance marked with BaseApiRetrofitQualifier rather than from an unqualified one.
 */
package com.welvizo.insurer.sdk.benefit.deps

import com.welvizo.insurer.sdk.benefit.data.network.ViewBenefitService

import com.welvizo.lib.core.deps.BaseApiRetrofitQualifier

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
internal object ViewBenefitsProviderModule {
  @Provides
  fun providesViewBenefitService(
    @BaseApiRetrofitQualifier retrofit: Retrofit
  ): ViewBenefitService {
    return retrofit.create(ViewBenefitService::class.java)
  }
}
