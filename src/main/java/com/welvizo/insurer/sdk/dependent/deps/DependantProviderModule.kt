/*
 * Supplies the Retrofit-backed DependantService used to reach the dependant endpoints.
 */
package com.welvizo.insurer.sdk.dependent.deps

import com.welvizo.insurer.sdk.dependent.data.network.DependantService

import com.welvizo.lib.core.deps.BaseApiRetrofitQualifier

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
internal object DependantProviderModule {

  /**
   * Singleton scope gives one service proxy per component; the qualifier selects the base-API
   * Retrofit instance.
   */
  @Provides
  @Singleton
  fun providesDependantService(@BaseApiRetrofitQualifier retrofit: Retrofit): DependantService {
    return retrofit.create(DependantService::class.java)
  }
}
