/*
 * Gives the Dagger graph GetClinicLocationsUseCaseImpl objects, each constructed around a
 * ProviderRepository obtained from the Provider passed to create.
 */
package com.da.nb2b.insurer.sdk.provider.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.provider.domain.repository.ProviderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetClinicLocationsUseCaseImpl_Factory implements Factory<GetClinicLocationsUseCaseImpl> {
  private final Provider<ProviderRepository> providerRepositoryProvider;

  public GetClinicLocationsUseCaseImpl_Factory(
      Provider<ProviderRepository> providerRepositoryProvider) {
    this.providerRepositoryProvider = providerRepositoryProvider;
  }

  @Override
  public GetClinicLocationsUseCaseImpl get() {
    // A new use case is built on every call; this factory keeps no instance of its own, so it
    // never hands back an earlier use case.
    return newInstance(providerRepositoryProvider.get());
  }

  public static GetClinicLocationsUseCaseImpl_Factory create(
      Provider<ProviderRepository> providerRepositoryProvider) {
    return new GetClinicLocationsUseCaseImpl_Factory(providerRepositoryProvider);
  }

  public static GetClinicLocationsUseCaseImpl newInstance(
      ProviderRepository providerRepository) {
    return new GetClinicLocationsUseCaseImpl(providerRepository);
  }
}
