/*
 * Wires GetCountriesUseCaseImpl to its single ProviderRepository dependency: create stores the
 * Provider, and each get resolves it and constructs a new use case through newInstance.
 */
package com.da.nb2b.insurer.sdk.provider.domain.usecase;

import com.da.nb2b.insurer.sdk.provider.domain.repository.ProviderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCountriesUseCaseImpl_Factory implements Factory<GetCountriesUseCaseImpl> {
  private final Provider<ProviderRepository> providerRepositoryProvider;

  public GetCountriesUseCaseImpl_Factory(
      Provider<ProviderRepository> providerRepositoryProvider) {
    this.providerRepositoryProvider = providerRepositoryProvider;
  }

  @Override
  public GetCountriesUseCaseImpl get() {
    // The repository is fetched from the Provider on every call, so each use case receives
    // whatever instance the repository's binding yields at that moment.
    return newInstance(providerRepositoryProvider.get());
  }

  public static GetCountriesUseCaseImpl_Factory create(
      Provider<ProviderRepository> providerRepositoryProvider) {
    return new GetCountriesUseCaseImpl_Factory(providerRepositoryProvider);
  }

  public static GetCountriesUseCaseImpl newInstance(ProviderRepository providerRepository) {
    return new GetCountriesUseCaseImpl(providerRepository);
  }
}
