/*
 * Builds ResendDependentRegisterEmailUseCaseImpl objects from providers of MembershipRepository
 * and Nb2bLocalStorage; the factory stores both, and get() resolves them and passes them to
 * newInstance.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResendDependentRegisterEmailUseCaseImpl_Factory implements Factory<ResendDependentRegisterEmailUseCaseImpl> {
  private final Provider<MembershipRepository> membershipRepositoryProvider;

  private final Provider<Nb2bLocalStorage> localStorageProvider;

  public ResendDependentRegisterEmailUseCaseImpl_Factory(
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    // Neither provider is checked here; a null one fails with a NullPointerException only when
    // get() calls it.
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public ResendDependentRegisterEmailUseCaseImpl get() {
    // The repository is resolved before local storage, and every call produces a separate use
    // case, since the factory caches nothing.
    return newInstance(membershipRepositoryProvider.get(), localStorageProvider.get());
  }

  public static ResendDependentRegisterEmailUseCaseImpl_Factory create(
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    return new ResendDependentRegisterEmailUseCaseImpl_Factory(membershipRepositoryProvider, localStorageProvider);
  }

  public static ResendDependentRegisterEmailUseCaseImpl newInstance(
      MembershipRepository membershipRepository, Nb2bLocalStorage localStorage) {
    return new ResendDependentRegisterEmailUseCaseImpl(membershipRepository, localStorage);
  }
}
