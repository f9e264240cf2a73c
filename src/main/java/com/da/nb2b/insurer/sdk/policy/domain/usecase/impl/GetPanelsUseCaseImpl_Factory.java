/*
 * Supplies GetPanelsUseCaseImpl objects. get resolves the stored PolicyRepository provider and
 * hands the result to newInstance, which constructs a new use case.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.policy.domain.repository.PolicyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPanelsUseCaseImpl_Factory implements Factory<GetPanelsUseCaseImpl> {
  private final Provider<PolicyRepository> policyRepositoryProvider;

  public GetPanelsUseCaseImpl_Factory(Provider<PolicyRepository> policyRepositoryProvider) {
    this.policyRepositoryProvider = policyRepositoryProvider;
  }

  @Override
  public GetPanelsUseCaseImpl get() {
    return newInstance(policyRepositoryProvider.get());
  }

  public static GetPanelsUseCaseImpl_Factory create(
      Provider<PolicyRepository> policyRepositoryProvider) {
    return new GetPanelsUseCaseImpl_Factory(policyRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already have a repository. get shares it, so both
   * build the use case the same way.
   */
  public static GetPanelsUseCaseImpl newInstance(PolicyRepository policyRepository) {
    return new GetPanelsUseCaseImpl(policyRepository);
  }
}
