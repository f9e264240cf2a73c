/*
 * Builds GetBankListUseCaseImpl for the Dagger graph from a single ProviderRepository Provider,
 * creating a new use case whenever get is called.
 */
package com.da.nb2b.insurer.sdk.provider.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.provider.domain.repository.ProviderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBankListUseCaseImpl_Factory implements Factory<GetBankListUseCaseImpl> {
  private final Provider<ProviderRepository> providerRepositoryProvider;

  public GetBankListUseCaseImpl_Factory(Provider<ProviderRepository> providerRepositoryProvider) {
    this.providerRepositoryProvider = providerRepositoryProvider;
  }

  @Override
  public GetBankListUseCaseImpl get() {
    // The repository Provider is resolved here at call time rather than in the constructor, so
    // creating this factory never touches the repository.
    return newInstance(providerRepositoryProvider.get());
  }

  public static GetBankListUseCaseImpl_Factory create(
      Provider<ProviderRepository> providerRepositoryProvider) {
    return new GetBankListUseCaseImpl_Factory(providerRepositoryProvider);
  }

  public static GetBankListUseCaseImpl newInstance(ProviderRepository providerRepository) {
    return new GetBankListUseCaseImpl(providerRepository);
  }
}
