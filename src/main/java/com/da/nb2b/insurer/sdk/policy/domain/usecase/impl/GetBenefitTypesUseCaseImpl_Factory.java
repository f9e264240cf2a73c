/*
 * Supplies GetBenefitTypesUseCaseImpl objects from a single PolicyRepository provider. get
 * resolves the provider, then newInstance runs the constructor, so each call yields a new use
 * case.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.policy.domain.repository.PolicyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBenefitTypesUseCaseImpl_Factory implements Factory<GetBenefitTypesUseCaseImpl> {
  private final Provider<PolicyRepository> policyRepositoryProvider;

  public GetBenefitTypesUseCaseImpl_Factory(Provider<PolicyRepository> policyRepositoryProvider) {
    this.policyRepositoryProvider = policyRepositoryProvider;
  }

  @Override
  public GetBenefitTypesUseCaseImpl get() {
    // Calls the provider anew on every get, so whether use cases share one repository depends on
    // how that provider is bound.
    return newInstance(policyRepositoryProvider.get());
  }

  public static GetBenefitTypesUseCaseImpl_Factory create(
      Provider<PolicyRepository> policyRepositoryProvider) {
    return new GetBenefitTypesUseCaseImpl_Factory(policyRepositoryProvider);
  }

  public static GetBenefitTypesUseCaseImpl newInstance(PolicyRepository policyRepository) {
    return new GetBenefitTypesUseCaseImpl(policyRepository);
  }
}
