package com.welvizo.insurer.sdk.dependent.deps

import com.welvizo.insurer.sdk.dependent.data.network.DependantService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object DependantProviderModule {

  /**
   * Singleton scope makes Retrofit build the service proxy once per component.
   */
  @Provides
  @Singleton
  fun providesDependantService(retrofit: Retrofit): DependantService {
    return retrofit.create(DependantService::class.java)
  }
}
