/*
 * Supplies GetPolicyTagsUseCaseImpl objects around a PolicyRepository obtained from the stored
 * provider each time get runs.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.policy.domain.repository.PolicyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPolicyTagsUseCaseImpl_Factory implements Factory<GetPolicyTagsUseCaseImpl> {
  private final Provider<PolicyRepository> repositoryProvider;

  public GetPolicyTagsUseCaseImpl_Factory(Provider<PolicyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPolicyTagsUseCaseImpl get() {
    // Every call creates a new use case, and a provider that throws here stops construction.
    return newInstance(repositoryProvider.get());
  }

  public static GetPolicyTagsUseCaseImpl_Factory create(
      Provider<PolicyRepository> repositoryProvider) {
    return new GetPolicyTagsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from an existing repository.
   */
  public static GetPolicyTagsUseCaseImpl newInstance(PolicyRepository repository) {
    return new GetPolicyTagsUseCaseImpl(repository);
  }
}
