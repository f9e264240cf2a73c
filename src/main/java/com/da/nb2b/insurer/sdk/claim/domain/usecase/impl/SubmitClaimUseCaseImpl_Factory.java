/*
 * Creates SubmitClaimUseCaseImpl objects for injection: create() wraps a ClaimRepository provider,
 * and get() asks that provider for a repository and builds a fresh use case around it through
 * newInstance.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitClaimUseCaseImpl_Factory implements Factory<SubmitClaimUseCaseImpl> {
  private final Provider<ClaimRepository> claimRepositoryProvider;

  public SubmitClaimUseCaseImpl_Factory(Provider<ClaimRepository> claimRepositoryProvider) {
    this.claimRepositoryProvider = claimRepositoryProvider;
  }

  @Override
  public SubmitClaimUseCaseImpl get() {
    return newInstance(claimRepositoryProvider.get());
  }

  public static SubmitClaimUseCaseImpl_Factory create(
      Provider<ClaimRepository> claimRepositoryProvider) {
    // The provider is stored as given with no null check, so a null provider only fails later,
    // when get() calls it.
    return new SubmitClaimUseCaseImpl_Factory(claimRepositoryProvider);
  }

  public static SubmitClaimUseCaseImpl newInstance(ClaimRepository claimRepository) {
    return new SubmitClaimUseCaseImpl(claimRepository);
  }
}
