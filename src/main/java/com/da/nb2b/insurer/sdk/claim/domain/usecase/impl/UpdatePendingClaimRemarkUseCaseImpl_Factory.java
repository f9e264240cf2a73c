/*
 * Produces UpdatePendingClaimRemarkUseCaseImpl objects for injection by holding one
 * ClaimRepository provider; each get() resolves a repository and passes it to newInstance, which
 * calls the use case constructor.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePendingClaimRemarkUseCaseImpl_Factory implements Factory<UpdatePendingClaimRemarkUseCaseImpl> {
  private final Provider<ClaimRepository> claimRepositoryProvider;

  public UpdatePendingClaimRemarkUseCaseImpl_Factory(
      Provider<ClaimRepository> claimRepositoryProvider) {
    this.claimRepositoryProvider = claimRepositoryProvider;
  }

  @Override
  public UpdatePendingClaimRemarkUseCaseImpl get() {
    // No caching happens here, so two get() calls give two use case objects even when the provider
    // hands back the same repository.
    return newInstance(claimRepositoryProvider.get());
  }

  public static UpdatePendingClaimRemarkUseCaseImpl_Factory create(
      Provider<ClaimRepository> claimRepositoryProvider) {
    return new UpdatePendingClaimRemarkUseCaseImpl_Factory(claimRepositoryProvider);
  }

  public static UpdatePendingClaimRemarkUseCaseImpl newInstance(ClaimRepository claimRepository) {
    return new UpdatePendingClaimRemarkUseCaseImpl(claimRepository);
  }
}
