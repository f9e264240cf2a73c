/*
 * Supplies GetInstructionUseCaseImpl objects from one PolicyRepository provider. The provider is
 * resolved on each get and its result is passed to newInstance for a direct constructor call.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.policy.domain.repository.PolicyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInstructionUseCaseImpl_Factory implements Factory<GetInstructionUseCaseImpl> {
  private final Provider<PolicyRepository> policyRepositoryProvider;

  public GetInstructionUseCaseImpl_Factory(Provider<PolicyRepository> policyRepositoryProvider) {
    this.policyRepositoryProvider = policyRepositoryProvider;
  }

  @Override
  public GetInstructionUseCaseImpl get() {
    // Each call produces a separate use case instance. Only the repository can be shared,
    // depending on how its provider is bound.
    return newInstance(policyRepositoryProvider.get());
  }

  public static GetInstructionUseCaseImpl_Factory create(
      Provider<PolicyRepository> policyRepositoryProvider) {
    return new GetInstructionUseCaseImpl_Factory(policyRepositoryProvider);
  }

  public static GetInstructionUseCaseImpl newInstance(PolicyRepository policyRepository) {
    return new GetInstructionUseCaseImpl(policyRepository);
  }
}
