/*
 * Supplies DeleteClaimUseCaseImpl. get resolves a ClaimRepository from the provider and passes it
 * to newInstance, which constructs the use case. The factory itself holds only the provider.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteClaimUseCaseImpl_Factory implements Factory<DeleteClaimUseCaseImpl> {
  private final Provider<ClaimRepository> claimRepositoryProvider;

  public DeleteClaimUseCaseImpl_Factory(Provider<ClaimRepository> claimRepositoryProvider) {
    this.claimRepositoryProvider = claimRepositoryProvider;
  }

  @Override
  public DeleteClaimUseCaseImpl get() {
    // The provider is not read before this call, so building the factory never creates a
    // repository.
    return newInstance(claimRepositoryProvider.get());
  }

  public static DeleteClaimUseCaseImpl_Factory create(
      Provider<ClaimRepository> claimRepositoryProvider) {
    return new DeleteClaimUseCaseImpl_Factory(claimRepositoryProvider);
  }

  public static DeleteClaimUseCaseImpl newInstance(ClaimRepository claimRepository) {
    return new DeleteClaimUseCaseImpl(claimRepository);
  }
}
