/*
 * Builds ClaimUseCaseImpl instances for Dagger by resolving a ClaimRepository from the injected
 * provider on each get call and passing it to the constructor. create wraps a provider in a new
 * factory, and newInstance builds the use case directly from a repository the caller already
 * holds.
 */
package com.welvizo.insurer.sdk.claim.domain.usecase;

import com.welvizo.insurer.sdk.claim.domain.repository.ClaimRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimUseCaseImpl_Factory implements Factory<ClaimUseCaseImpl> {
  private final Provider<ClaimRepository> claimRepositoryProvider;

  public ClaimUseCaseImpl_Factory(Provider<ClaimRepository> claimRepositoryProvider) {
    this.claimRepositoryProvider = claimRepositoryProvider;
  }

  @Override
  public ClaimUseCaseImpl get() {
    return newInstance(claimRepositoryProvider.get());
  }

  public static ClaimUseCaseImpl_Factory create(
      Provider<ClaimRepository> claimRepositoryProvider) {
    return new ClaimUseCaseImpl_Factory(claimRepositoryProvider);
  }

  public static ClaimUseCaseImpl newInstance(ClaimRepository claimRepository) {
    return new ClaimUseCaseImpl(claimRepository);
  }
}
