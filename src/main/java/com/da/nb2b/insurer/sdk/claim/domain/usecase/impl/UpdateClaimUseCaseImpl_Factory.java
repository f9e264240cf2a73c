/*
 * Makes UpdateClaimUseCaseImpl instances for Dagger from a single ClaimRepository provider; get()
 * resolves the repository and delegates construction to newInstance.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateClaimUseCaseImpl_Factory implements Factory<UpdateClaimUseCaseImpl> {
  private final Provider<ClaimRepository> claimRepositoryProvider;

  public UpdateClaimUseCaseImpl_Factory(Provider<ClaimRepository> claimRepositoryProvider) {
    this.claimRepositoryProvider = claimRepositoryProvider;
  }

  @Override
  public UpdateClaimUseCaseImpl get() {
    // Each call resolves the provider again and returns a distinct use case object, so no instance
    // is cached in this factory.
    return newInstance(claimRepositoryProvider.get());
  }

  public static UpdateClaimUseCaseImpl_Factory create(
      Provider<ClaimRepository> claimRepositoryProvider) {
    return new UpdateClaimUseCaseImpl_Factory(claimRepositoryProvider);
  }

  public static UpdateClaimUseCaseImpl newInstance(ClaimRepository claimRepository) {
    return new UpdateClaimUseCaseImpl(claimRepository);
  }
}
