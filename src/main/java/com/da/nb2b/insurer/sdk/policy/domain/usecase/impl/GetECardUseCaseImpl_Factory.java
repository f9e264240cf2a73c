/*
 * Supplies GetECardUseCaseImpl objects. get takes a PolicyRepository from the stored provider and
 * hands it to newInstance, which builds a new use case each time.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.policy.domain.repository.PolicyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetECardUseCaseImpl_Factory implements Factory<GetECardUseCaseImpl> {
  private final Provider<PolicyRepository> policyRepositoryProvider;

  public GetECardUseCaseImpl_Factory(Provider<PolicyRepository> policyRepositoryProvider) {
    this.policyRepositoryProvider = policyRepositoryProvider;
  }

  @Override
  public GetECardUseCaseImpl get() {
    // A fresh repository lookup happens on every call.
    return newInstance(policyRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; the provider is stored, not resolved.
   */
  public static GetECardUseCaseImpl_Factory create(
      Provider<PolicyRepository> policyRepositoryProvider) {
    return new GetECardUseCaseImpl_Factory(policyRepositoryProvider);
  }

  public static GetECardUseCaseImpl newInstance(PolicyRepository policyRepository) {
    return new GetECardUseCaseImpl(policyRepository);
  }
}
