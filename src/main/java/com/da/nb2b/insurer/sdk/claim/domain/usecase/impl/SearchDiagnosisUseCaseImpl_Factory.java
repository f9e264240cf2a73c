/*
 * Builds SearchDiagnosisUseCaseImpl objects for Dagger: the factory holds a ClaimRepository
 * provider, and each get() pulls a repository from it and hands it to newInstance, which runs the
 * constructor.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchDiagnosisUseCaseImpl_Factory implements Factory<SearchDiagnosisUseCaseImpl> {
  private final Provider<ClaimRepository> claimRepositoryProvider;

  public SearchDiagnosisUseCaseImpl_Factory(Provider<ClaimRepository> claimRepositoryProvider) {
    this.claimRepositoryProvider = claimRepositoryProvider;
  }

  @Override
  public SearchDiagnosisUseCaseImpl get() {
    // A new use case object is made on every call; whether the repository is shared across calls
    // depends on the provider's own scope, not on this factory.
    return newInstance(claimRepositoryProvider.get());
  }

  public static SearchDiagnosisUseCaseImpl_Factory create(
      Provider<ClaimRepository> claimRepositoryProvider) {
    return new SearchDiagnosisUseCaseImpl_Factory(claimRepositoryProvider);
  }

  public static SearchDiagnosisUseCaseImpl newInstance(ClaimRepository claimRepository) {
    return new SearchDiagnosisUseCaseImpl(claimRepository);
  }
}
