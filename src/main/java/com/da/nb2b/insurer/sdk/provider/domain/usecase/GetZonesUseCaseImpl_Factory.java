/*
 * Produces GetZonesUseCaseImpl objects that combine a ProviderRepository with Nb2bLocalStorage,
 * both drawn from Providers stored when the factory is built. Each get resolves the repository
 * first, then the storage, and builds a new use case from the two.
 */
package com.da.nb2b.insurer.sdk.provider.domain.usecase;

import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.provider.domain.repository.ProviderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetZonesUseCaseImpl_Factory implements Factory<GetZonesUseCaseImpl> {
  private final Provider<ProviderRepository> providerRepositoryProvider;

  private final Provider<Nb2bLocalStorage> localStorageProvider;

  public GetZonesUseCaseImpl_Factory(Provider<ProviderRepository> providerRepositoryProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    this.providerRepositoryProvider = providerRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public GetZonesUseCaseImpl get() {
    // The argument order, repository before storage, must match the constructor in newInstance;
    // both Providers are queried again on every call and their results are not kept by this
    // factory.
    return newInstance(providerRepositoryProvider.get(), localStorageProvider.get());
  }

  public static GetZonesUseCaseImpl_Factory create(
      Provider<ProviderRepository> providerRepositoryProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    return new GetZonesUseCaseImpl_Factory(providerRepositoryProvider, localStorageProvider);
  }

  public static GetZonesUseCaseImpl newInstance(ProviderRepository providerRepository,
      Nb2bLocalStorage localStorage) {
    return new GetZonesUseCaseImpl(providerRepository, localStorage);
  }
}
