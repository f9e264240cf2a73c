/*
 * Supplies IsCurrentPolicyHasPanelUseCase objects built on a PolicyRepository. get resolves the
 * stored provider and passes its result to newInstance for a direct constructor call.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.policy.domain.repository.PolicyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsCurrentPolicyHasPanelUseCase_Factory implements Factory<IsCurrentPolicyHasPanelUseCase> {
  private final Provider<PolicyRepository> policyRepositoryProvider;

  public IsCurrentPolicyHasPanelUseCase_Factory(
      Provider<PolicyRepository> policyRepositoryProvider) {
    this.policyRepositoryProvider = policyRepositoryProvider;
  }

  @Override
  public IsCurrentPolicyHasPanelUseCase get() {
    // The repository is looked up anew on every call, so each use case holds whatever the provider
    // returns at that time.
    return newInstance(policyRepositoryProvider.get());
  }

  public static IsCurrentPolicyHasPanelUseCase_Factory create(
      Provider<PolicyRepository> policyRepositoryProvider) {
    // Static equivalent of the constructor.
    return new IsCurrentPolicyHasPanelUseCase_Factory(policyRepositoryProvider);
  }

  public static IsCurrentPolicyHasPanelUseCase newInstance(PolicyRepository policyRepository) {
    return new IsCurrentPolicyHasPanelUseCase(policyRepository);
  }
}
