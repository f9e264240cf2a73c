/*
 * Builds SubmitRequestLogUseCaseImpl objects, which need three collaborators: a ClaimRepository, a
 * MembershipRepository and an Nb2bLocalStorage. The factory keeps one provider for each, and get()
 * resolves all three and passes them to newInstance, which calls the constructor with them in the
 * same order.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitRequestLogUseCaseImpl_Factory implements Factory<SubmitRequestLogUseCaseImpl> {
  private final Provider<ClaimRepository> claimRepositoryProvider;

  private final Provider<MembershipRepository> membershipRepositoryProvider;

  private final Provider<Nb2bLocalStorage> localStorageProvider;

  public SubmitRequestLogUseCaseImpl_Factory(Provider<ClaimRepository> claimRepositoryProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    this.claimRepositoryProvider = claimRepositoryProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public SubmitRequestLogUseCaseImpl get() {
    // Providers are queried left to right: claim repository first, then membership repository,
    // then local storage. Every call makes a new use case object.
    return newInstance(claimRepositoryProvider.get(), membershipRepositoryProvider.get(), localStorageProvider.get());
  }

  public static SubmitRequestLogUseCaseImpl_Factory create(
      Provider<ClaimRepository> claimRepositoryProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    return new SubmitRequestLogUseCaseImpl_Factory(claimRepositoryProvider, membershipRepositoryProvider, localStorageProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build the use case without going
   * through any provider; the argument order matches the constructor.
   */
  public static SubmitRequestLogUseCaseImpl newInstance(
      ClaimRepository claimRepository,
      MembershipRepository membershipRepository, Nb2bLocalStorage localStorage) {
    return new SubmitRequestLogUseCaseImpl(claimRepository, membershipRepository, localStorage);
  }
}
