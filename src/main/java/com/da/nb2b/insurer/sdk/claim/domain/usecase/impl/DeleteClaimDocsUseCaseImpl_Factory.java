/*
 * Supplies DeleteClaimDocsUseCaseImpl objects, each built around a ClaimRepository that get draws
 * from the stored provider. create and the constructor only keep the provider. newInstance is the
 * single place that runs the use case constructor.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteClaimDocsUseCaseImpl_Factory implements Factory<DeleteClaimDocsUseCaseImpl> {
  private final Provider<ClaimRepository> claimRepositoryProvider;

  public DeleteClaimDocsUseCaseImpl_Factory(Provider<ClaimRepository> claimRepositoryProvider) {
    this.claimRepositoryProvider = claimRepositoryProvider;
  }

  @Override
  public DeleteClaimDocsUseCaseImpl get() {
    // A new use case is constructed per call. Any sharing of the repository depends solely on what
    // the provider returns.
    return newInstance(claimRepositoryProvider.get());
  }

  public static DeleteClaimDocsUseCaseImpl_Factory create(
      Provider<ClaimRepository> claimRepositoryProvider) {
    return new DeleteClaimDocsUseCaseImpl_Factory(claimRepositoryProvider);
  }

  public static DeleteClaimDocsUseCaseImpl newInstance(ClaimRepository claimRepository) {
    return new DeleteClaimDocsUseCaseImpl(claimRepository);
  }
}
