/*
 * Builds UpdateMembershipSettingsUseCaseImpl objects for Dagger from two Providers, a
 * MembershipRepository and an Nb2bLocalStorage, both resolved only when get is called.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMembershipSettingsUseCaseImpl_Factory implements Factory<UpdateMembershipSettingsUseCaseImpl> {
  private final Provider<MembershipRepository> membershipRepositoryProvider;

  /**
   * Second constructor dependency, kept as a Provider so the storage is looked up lazily on each
   * get.
   */
  private final Provider<Nb2bLocalStorage> localStorageProvider;

  public UpdateMembershipSettingsUseCaseImpl_Factory(
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public UpdateMembershipSettingsUseCaseImpl get() {
    // Resolves the repository before the local storage, then hands both to newInstance, and each
    // call yields a fresh use case.
    return newInstance(membershipRepositoryProvider.get(), localStorageProvider.get());
  }

  public static UpdateMembershipSettingsUseCaseImpl_Factory create(
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    return new UpdateMembershipSettingsUseCaseImpl_Factory(membershipRepositoryProvider, localStorageProvider);
  }

  /**
   * Static path that skips the Providers; arguments must be given in repository, storage order to
   * match the use case constructor.
   */
  public static UpdateMembershipSettingsUseCaseImpl newInstance(
      MembershipRepository membershipRepository, Nb2bLocalStorage localStorage) {
    return new UpdateMembershipSettingsUseCaseImpl(membershipRepository, localStorage);
  }
}
