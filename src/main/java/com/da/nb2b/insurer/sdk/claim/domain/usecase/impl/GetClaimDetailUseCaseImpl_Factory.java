/*
 * Supplies GetClaimDetailUseCaseImpl, which needs both a ClaimRepository and a ProviderRepository.
 * The two providers are stored on construction or through create. get resolves both and passes
 * them to newInstance in the order the use case constructor declares them, producing a new use
 * case per call.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository;
import com.da.nb2b.insurer.sdk.provider.domain.repository.ProviderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetClaimDetailUseCaseImpl_Factory implements Factory<GetClaimDetailUseCaseImpl> {
  private final Provider<ClaimRepository> claimRepositoryProvider;

  private final Provider<ProviderRepository> providerRepositoryProvider;

  public GetClaimDetailUseCaseImpl_Factory(Provider<ClaimRepository> claimRepositoryProvider,
      Provider<ProviderRepository> providerRepositoryProvider) {
    this.claimRepositoryProvider = claimRepositoryProvider;
    this.providerRepositoryProvider = providerRepositoryProvider;
  }

  @Override
  public GetClaimDetailUseCaseImpl get() {
    // The claim repository is resolved before the provider repository, following left-to-right
    // argument evaluation. Because the two parameter types differ, passing them in the wrong order
    // to create or newInstance fails to compile.
    return newInstance(claimRepositoryProvider.get(), providerRepositoryProvider.get());
  }

  public static GetClaimDetailUseCaseImpl_Factory create(
      Provider<ClaimRepository> claimRepositoryProvider,
      Provider<ProviderRepository> providerRepositoryProvider) {
    return new GetClaimDetailUseCaseImpl_Factory(claimRepositoryProvider, providerRepositoryProvider);
  }

  public static GetClaimDetailUseCaseImpl newInstance(ClaimRepository claimRepository,
      ProviderRepository providerRepository) {
    return new GetClaimDetailUseCaseImpl(claimRepository, providerRepository);
  }
}
