/*
 * Builds GetContactConfigurationUseCaseImpl objects from two providers, one for
 * MembershipRepository and one for Nb2bLocalStorage; get() resolves both and passes them to
 * newInstance, which calls the two-argument constructor.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactConfigurationUseCaseImpl_Factory implements Factory<GetContactConfigurationUseCaseImpl> {
  private final Provider<MembershipRepository> membershipRepositoryProvider;

  private final Provider<Nb2bLocalStorage> localStorageProvider;

  public GetContactConfigurationUseCaseImpl_Factory(
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public GetContactConfigurationUseCaseImpl get() {
    // Java evaluates arguments left to right, so the repository is resolved before local storage;
    // if the first provider throws, the second is never asked.
    return newInstance(membershipRepositoryProvider.get(), localStorageProvider.get());
  }

  public static GetContactConfigurationUseCaseImpl_Factory create(
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    return new GetContactConfigurationUseCaseImpl_Factory(membershipRepositoryProvider, localStorageProvider);
  }

  /**
   * The parameter order here must follow the constructor's, repository first and storage second;
   * create and the factory constructor keep the same order for the providers.
   */
  public static GetContactConfigurationUseCaseImpl newInstance(
      MembershipRepository membershipRepository, Nb2bLocalStorage localStorage) {
    return new GetContactConfigurationUseCaseImpl(membershipRepository, localStorage);
  }
}
