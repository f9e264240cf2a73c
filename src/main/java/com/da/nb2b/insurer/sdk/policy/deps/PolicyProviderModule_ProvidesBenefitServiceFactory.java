/*
 * Supplies the PolicyService by asking the PolicyProviderModule singleton to build it from a
 * Retrofit instance, which is resolved on each get call.
 */
package com.da.nb2b.insurer.sdk.policy.deps;

import com.da.nb2b.insurer.sdk.policy.data.network.PolicyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PolicyProviderModule_ProvidesBenefitServiceFactory implements Factory<PolicyService> {
  private final Provider<Retrofit> retrofitProvider;

  public PolicyProviderModule_ProvidesBenefitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PolicyService get() {
    return providesBenefitService(retrofitProvider.get());
  }

  public static PolicyProviderModule_ProvidesBenefitServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PolicyProviderModule_ProvidesBenefitServiceFactory(retrofitProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides, which throws
   * NullPointerException if the module returns null. Callers of this path therefore never receive
   * a null PolicyService.
   */
  public static PolicyService providesBenefitService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PolicyProviderModule.INSTANCE.providesBenefitService(retrofit));
  }
}
