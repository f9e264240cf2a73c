/*
 * Supplies GetCurrentPolicyBenefitTypeUseCase objects that need both a PolicyRepository and an
 * Nb2bLocalStorage. Both providers are stored when the factory is made. On each get they are
 * resolved together, repository first, and newInstance runs the constructor with them in that
 * order.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.policy.domain.repository.PolicyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentPolicyBenefitTypeUseCase_Factory implements Factory<GetCurrentPolicyBenefitTypeUseCase> {
  private final Provider<PolicyRepository> repositoryProvider;

  private final Provider<Nb2bLocalStorage> localStorageProvider;

  public GetCurrentPolicyBenefitTypeUseCase_Factory(
      Provider<PolicyRepository> repositoryProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public GetCurrentPolicyBenefitTypeUseCase get() {
    // If the repository provider throws, local storage is never requested and no use case is
    // built.
    return newInstance(repositoryProvider.get(), localStorageProvider.get());
  }

  public static GetCurrentPolicyBenefitTypeUseCase_Factory create(
      Provider<PolicyRepository> repositoryProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    return new GetCurrentPolicyBenefitTypeUseCase_Factory(repositoryProvider, localStorageProvider);
  }

  /**
   * Argument order matches the use case constructor: repository, then storage.
   */
  public static GetCurrentPolicyBenefitTypeUseCase newInstance(PolicyRepository repository,
      Nb2bLocalStorage localStorage) {
    return new GetCurrentPolicyBenefitTypeUseCase(repository, localStorage);
  }
}
