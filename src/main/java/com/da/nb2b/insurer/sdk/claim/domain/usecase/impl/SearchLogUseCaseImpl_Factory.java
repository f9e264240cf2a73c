/*
 * Supplies SearchLogUseCaseImpl instances to Dagger by resolving a ClaimRepository from the stored
 * provider on each get() and passing it to newInstance.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLogUseCaseImpl_Factory implements Factory<SearchLogUseCaseImpl> {
  private final Provider<ClaimRepository> claimRepositoryProvider;

  public SearchLogUseCaseImpl_Factory(Provider<ClaimRepository> claimRepositoryProvider) {
    this.claimRepositoryProvider = claimRepositoryProvider;
  }

  @Override
  public SearchLogUseCaseImpl get() {
    return newInstance(claimRepositoryProvider.get());
  }

  public static SearchLogUseCaseImpl_Factory create(
      Provider<ClaimRepository> claimRepositoryProvider) {
    return new SearchLogUseCaseImpl_Factory(claimRepositoryProvider);
  }

  /**
   * Static construction path that skips the provider, so a caller that already holds a repository
   * can build the use case directly.
   */
  public static SearchLogUseCaseImpl newInstance(ClaimRepository claimRepository) {
    return new SearchLogUseCaseImpl(claimRepository);
  }
}
