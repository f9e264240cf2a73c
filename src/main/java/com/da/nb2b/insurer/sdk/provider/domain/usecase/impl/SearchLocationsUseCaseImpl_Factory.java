/*
 * Supplies SearchLocationsUseCaseImpl to the Dagger graph from one ProviderRepository Provider,
 * returning a newly constructed use case from every get call.
 */
package com.da.nb2b.insurer.sdk.provider.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.provider.domain.repository.ProviderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLocationsUseCaseImpl_Factory implements Factory<SearchLocationsUseCaseImpl> {
  private final Provider<ProviderRepository> providerRepositoryProvider;

  public SearchLocationsUseCaseImpl_Factory(
      Provider<ProviderRepository> providerRepositoryProvider) {
    this.providerRepositoryProvider = providerRepositoryProvider;
  }

  @Override
  public SearchLocationsUseCaseImpl get() {
    // The Provider is only resolved here, so constructing or creating the factory never asks for a
    // repository; the lookup happens once per use case requested.
    return newInstance(providerRepositoryProvider.get());
  }

  public static SearchLocationsUseCaseImpl_Factory create(
      Provider<ProviderRepository> providerRepositoryProvider) {
    return new SearchLocationsUseCaseImpl_Factory(providerRepositoryProvider);
  }

  public static SearchLocationsUseCaseImpl newInstance(ProviderRepository providerRepository) {
    return new SearchLocationsUseCaseImpl(providerRepository);
  }
}
