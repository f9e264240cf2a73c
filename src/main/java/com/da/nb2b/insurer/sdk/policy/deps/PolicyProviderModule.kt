/*
 * Provides PolicyService by letting the Retrofit instance tagged PhoenixPolicyApiRetrofitQualifier
 * generate its implementation, so endpoint paths, each starting with "/", resolve against that
 * instance's host.
 */
package com.da.nb2b.insurer.sdk.policy.deps

import com.da.nb2b.insurer.sdk.policy.data.network.PolicyService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit
import com.da.nb2b.insurer.sdk.core.deps.PhoenixPolicyApiRetrofitQualifier

@Module
internal object PolicyProviderModule {

  @Provides
  fun providesBenefitService(@PhoenixPolicyApiRetrofitQualifier retrofit: Retrofit): PolicyService {
    return retrofit.create(PolicyService::class.java)
  }
}
