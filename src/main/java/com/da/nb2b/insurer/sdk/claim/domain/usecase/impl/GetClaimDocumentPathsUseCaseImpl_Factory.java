/*
 * Supplies GetClaimDocumentPathsUseCaseImpl objects. get fetches a ClaimRepository from the stored
 * provider, and newInstance passes it to the constructor, so each call returns a new use case.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetClaimDocumentPathsUseCaseImpl_Factory implements Factory<GetClaimDocumentPathsUseCaseImpl> {
  private final Provider<ClaimRepository> claimRepositoryProvider;

  public GetClaimDocumentPathsUseCaseImpl_Factory(
      Provider<ClaimRepository> claimRepositoryProvider) {
    this.claimRepositoryProvider = claimRepositoryProvider;
  }

  @Override
  public GetClaimDocumentPathsUseCaseImpl get() {
    // The repository is looked up per call rather than cached in the factory. A provider that
    // returns a shared object therefore passes that object to every use case.
    return newInstance(claimRepositoryProvider.get());
  }

  public static GetClaimDocumentPathsUseCaseImpl_Factory create(
      Provider<ClaimRepository> claimRepositoryProvider) {
    return new GetClaimDocumentPathsUseCaseImpl_Factory(claimRepositoryProvider);
  }

  public static GetClaimDocumentPathsUseCaseImpl newInstance(ClaimRepository claimRepository) {
    return new GetClaimDocumentPathsUseCaseImpl(claimRepository);
  }
}
