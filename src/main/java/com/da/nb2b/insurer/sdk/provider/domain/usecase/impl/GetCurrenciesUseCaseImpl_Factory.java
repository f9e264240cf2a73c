/*
 * Creates GetCurrenciesUseCaseImpl objects from a ProviderRepository held behind a javax.inject
 * Provider; create and the constructor only store the Provider, and get does the resolving and
 * construction.
 */
package com.da.nb2b.insurer.sdk.provider.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.provider.domain.repository.ProviderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrenciesUseCaseImpl_Factory implements Factory<GetCurrenciesUseCaseImpl> {
  private final Provider<ProviderRepository> providerRepositoryProvider;

  public GetCurrenciesUseCaseImpl_Factory(
      Provider<ProviderRepository> providerRepositoryProvider) {
    this.providerRepositoryProvider = providerRepositoryProvider;
  }

  @Override
  public GetCurrenciesUseCaseImpl get() {
    return newInstance(providerRepositoryProvider.get());
  }

  public static GetCurrenciesUseCaseImpl_Factory create(
      Provider<ProviderRepository> providerRepositoryProvider) {
    return new GetCurrenciesUseCaseImpl_Factory(providerRepositoryProvider);
  }

  public static GetCurrenciesUseCaseImpl newInstance(ProviderRepository providerRepository) {
    // Called by get after the repository is resolved, and also callable on its own with a
    // repository already in hand.
    return new GetCurrenciesUseCaseImpl(providerRepository);
  }
}
