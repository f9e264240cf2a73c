/*
 * Supplies CheckClaimVisitSameDateUseCaseImpl. get fetches a ClaimRepository from the stored
 * provider and passes it to the constructor through newInstance. Nothing is resolved before get
 * runs, and each get builds a new use case.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckClaimVisitSameDateUseCaseImpl_Factory implements Factory<CheckClaimVisitSameDateUseCaseImpl> {
  private final Provider<ClaimRepository> claimRepositoryProvider;

  public CheckClaimVisitSameDateUseCaseImpl_Factory(
      Provider<ClaimRepository> claimRepositoryProvider) {
    this.claimRepositoryProvider = claimRepositoryProvider;
  }

  @Override
  public CheckClaimVisitSameDateUseCaseImpl get() {
    // The repository comes from the provider on every call, so that provider decides whether use
    // cases share one repository object.
    return newInstance(claimRepositoryProvider.get());
  }

  public static CheckClaimVisitSameDateUseCaseImpl_Factory create(
      Provider<ClaimRepository> claimRepositoryProvider) {
    return new CheckClaimVisitSameDateUseCaseImpl_Factory(claimRepositoryProvider);
  }

  public static CheckClaimVisitSameDateUseCaseImpl newInstance(ClaimRepository claimRepository) {
    return new CheckClaimVisitSameDateUseCaseImpl(claimRepository);
  }
}
