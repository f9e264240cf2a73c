/*
 * Supplies SearchClaimUseCaseImpl objects. get draws a ClaimRepository from the stored provider
 * and passes it through newInstance to the constructor, so each call returns a new search use
 * case.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchClaimUseCaseImpl_Factory implements Factory<SearchClaimUseCaseImpl> {
  private final Provider<ClaimRepository> claimRepositoryProvider;

  public SearchClaimUseCaseImpl_Factory(Provider<ClaimRepository> claimRepositoryProvider) {
    this.claimRepositoryProvider = claimRepositoryProvider;
  }

  @Override
  public SearchClaimUseCaseImpl get() {
    // No result is cached. Two get calls produce two use case objects that may or may not share a
    // repository, depending on the provider.
    return newInstance(claimRepositoryProvider.get());
  }

  public static SearchClaimUseCaseImpl_Factory create(
      Provider<ClaimRepository> claimRepositoryProvider) {
    return new SearchClaimUseCaseImpl_Factory(claimRepositoryProvider);
  }

  public static SearchClaimUseCaseImpl newInstance(ClaimRepository claimRepository) {
    return new SearchClaimUseCaseImpl(claimRepository);
  }
}
