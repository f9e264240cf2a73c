/*
 * Supplies ValidateMemberEmployeeUseCaseImpl instances to Dagger. It combines a
 * MembershipRepository and an Nb2bLocalStorage, each fetched from its Provider at get time.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateMemberEmployeeUseCaseImpl_Factory implements Factory<ValidateMemberEmployeeUseCaseImpl> {
  private final Provider<MembershipRepository> membershipRepositoryProvider;

  private final Provider<Nb2bLocalStorage> localStorageProvider;

  /**
   * Only stores the two Providers and resolves nothing, so a failing dependency throws from get
   * rather than from this constructor.
   */
  public ValidateMemberEmployeeUseCaseImpl_Factory(
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public ValidateMemberEmployeeUseCaseImpl get() {
    // A new use case is built on every call, with the repository resolved before the local
    // storage.
    return newInstance(membershipRepositoryProvider.get(), localStorageProvider.get());
  }

  public static ValidateMemberEmployeeUseCaseImpl_Factory create(
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    return new ValidateMemberEmployeeUseCaseImpl_Factory(membershipRepositoryProvider, localStorageProvider);
  }

  /**
   * Argument order mirrors the use case constructor: repository first, storage second.
   */
  public static ValidateMemberEmployeeUseCaseImpl newInstance(
      MembershipRepository membershipRepository, Nb2bLocalStorage localStorage) {
    return new ValidateMemberEmployeeUseCaseImpl(membershipRepository, localStorage);
  }
}
