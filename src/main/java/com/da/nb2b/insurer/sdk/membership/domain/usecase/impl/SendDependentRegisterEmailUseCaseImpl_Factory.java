/*
 * Builds SendDependentRegisterEmailUseCaseImpl objects from providers of MembershipRepository and
 * Nb2bLocalStorage, which the factory holds and resolves afresh on each get() before calling
 * newInstance.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendDependentRegisterEmailUseCaseImpl_Factory implements Factory<SendDependentRegisterEmailUseCaseImpl> {
  private final Provider<MembershipRepository> membershipRepositoryProvider;

  private final Provider<Nb2bLocalStorage> localStorageProvider;

  public SendDependentRegisterEmailUseCaseImpl_Factory(
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public SendDependentRegisterEmailUseCaseImpl get() {
    // The repository is resolved first, then storage, matching the constructor; each get() yields
    // a new use case, and whether the two dependencies are shared is decided by their providers.
    return newInstance(membershipRepositoryProvider.get(), localStorageProvider.get());
  }

  public static SendDependentRegisterEmailUseCaseImpl_Factory create(
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    return new SendDependentRegisterEmailUseCaseImpl_Factory(membershipRepositoryProvider, localStorageProvider);
  }

  /**
   * Callers that already hold both dependencies can call this directly and skip the providers; it
   * only forwards them to the constructor.
   */
  public static SendDependentRegisterEmailUseCaseImpl newInstance(
      MembershipRepository membershipRepository, Nb2bLocalStorage localStorage) {
    return new SendDependentRegisterEmailUseCaseImpl(membershipRepository, localStorage);
  }
}
