/*
 * Supplies UpdatePendingClaimDocsUseCaseImpl to the dependency graph: the constructor and create()
 * store a ClaimRepository provider, and get() turns one repository from it into a new use case via
 * newInstance.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePendingClaimDocsUseCaseImpl_Factory implements Factory<UpdatePendingClaimDocsUseCaseImpl> {
  private final Provider<ClaimRepository> claimRepositoryProvider;

  public UpdatePendingClaimDocsUseCaseImpl_Factory(
      Provider<ClaimRepository> claimRepositoryProvider) {
    this.claimRepositoryProvider = claimRepositoryProvider;
  }

  @Override
  public UpdatePendingClaimDocsUseCaseImpl get() {
    return newInstance(claimRepositoryProvider.get());
  }

  public static UpdatePendingClaimDocsUseCaseImpl_Factory create(
      Provider<ClaimRepository> claimRepositoryProvider) {
    return new UpdatePendingClaimDocsUseCaseImpl_Factory(claimRepositoryProvider);
  }

  /**
   * Direct construction route that takes an already resolved repository and bypasses providers
   * entirely; get() uses it, and it can also be called on its own.
   */
  public static UpdatePendingClaimDocsUseCaseImpl newInstance(ClaimRepository claimRepository) {
    return new UpdatePendingClaimDocsUseCaseImpl(claimRepository);
  }
}
