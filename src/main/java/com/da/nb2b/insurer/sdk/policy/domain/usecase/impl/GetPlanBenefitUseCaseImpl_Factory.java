/*
 * Supplies GetPlanBenefitUseCaseImpl objects from a PolicyRepository and an Nb2bLocalStorage. Each
 * get resolves the repository provider, then the storage provider, and passes both in that order
 * to newInstance. Each call therefore produces a new use case.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.policy.domain.repository.PolicyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlanBenefitUseCaseImpl_Factory implements Factory<GetPlanBenefitUseCaseImpl> {
  private final Provider<PolicyRepository> repositoryProvider;

  private final Provider<Nb2bLocalStorage> localStorageProvider;

  /**
   * Only keeps the two providers; nothing is resolved until get.
   */
  public GetPlanBenefitUseCaseImpl_Factory(Provider<PolicyRepository> repositoryProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public GetPlanBenefitUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), localStorageProvider.get());
  }

  public static GetPlanBenefitUseCaseImpl_Factory create(
      Provider<PolicyRepository> repositoryProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    return new GetPlanBenefitUseCaseImpl_Factory(repositoryProvider, localStorageProvider);
  }

  /**
   * Matches the use case constructor order, repository then storage; get relies on this same
   * method.
   */
  public static GetPlanBenefitUseCaseImpl newInstance(PolicyRepository repository,
      Nb2bLocalStorage localStorage) {
    return new GetPlanBenefitUseCaseImpl(repository, localStorage);
  }
}
