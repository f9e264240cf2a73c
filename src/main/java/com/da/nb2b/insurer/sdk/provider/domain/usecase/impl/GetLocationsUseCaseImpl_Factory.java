/*
 * Wires GetLocationsUseCaseImpl to a ProviderRepository: the Provider given to create is kept, and
 * each get resolves it and passes the result to newInstance for a new use case.
 */
package com.da.nb2b.insurer.sdk.provider.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.provider.domain.repository.ProviderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocationsUseCaseImpl_Factory implements Factory<GetLocationsUseCaseImpl> {
  private final Provider<ProviderRepository> providerRepositoryProvider;

  public GetLocationsUseCaseImpl_Factory(
      Provider<ProviderRepository> providerRepositoryProvider) {
    this.providerRepositoryProvider = providerRepositoryProvider;
  }

  @Override
  public GetLocationsUseCaseImpl get() {
    return newInstance(providerRepositoryProvider.get());
  }

  public static GetLocationsUseCaseImpl_Factory create(
      Provider<ProviderRepository> providerRepositoryProvider) {
    return new GetLocationsUseCaseImpl_Factory(providerRepositoryProvider);
  }

  /**
   * newInstance holds no state and adds no checks, so its result depends only on the repository
   * passed in.
   */
  public static GetLocationsUseCaseImpl newInstance(ProviderRepository providerRepository) {
    return new GetLocationsUseCaseImpl(providerRepository);
  }
}
