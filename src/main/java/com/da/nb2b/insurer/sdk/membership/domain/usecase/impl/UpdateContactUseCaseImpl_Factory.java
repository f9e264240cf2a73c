/*
 * Builds UpdateContactUseCaseImpl objects from providers of MembershipRepository and
 * Nb2bLocalStorage; create stores them in a new factory, and get() resolves both and hands them to
 * newInstance.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateContactUseCaseImpl_Factory implements Factory<UpdateContactUseCaseImpl> {
  private final Provider<MembershipRepository> membershipRepositoryProvider;

  private final Provider<Nb2bLocalStorage> localStorageProvider;

  public UpdateContactUseCaseImpl_Factory(
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public UpdateContactUseCaseImpl get() {
    // Nothing is cached, so every call builds a new use case; a null provider surfaces here as a
    // NullPointerException rather than when the factory is constructed.
    return newInstance(membershipRepositoryProvider.get(), localStorageProvider.get());
  }

  public static UpdateContactUseCaseImpl_Factory create(
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    return new UpdateContactUseCaseImpl_Factory(membershipRepositoryProvider, localStorageProvider);
  }

  /**
   * The order must match the constructor, repository then local storage; both get() and direct
   * callers go through this one constructor call.
   */
  public static UpdateContactUseCaseImpl newInstance(MembershipRepository membershipRepository,
      Nb2bLocalStorage localStorage) {
    return new UpdateContactUseCaseImpl(membershipRepository, localStorage);
  }
}
