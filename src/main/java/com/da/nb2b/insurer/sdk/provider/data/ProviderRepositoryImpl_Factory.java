/*
 * Builds ProviderRepositoryImpl objects for the Dagger graph from five dependencies, each held
 * behind a javax.inject Provider. The graph calls create once with the five Providers, then calls
 * get whenever a repository is needed. get resolves each Provider and hands the values to
 * newInstance, which runs the repository constructor. newInstance can also be called on its own
 * with objects already in hand, skipping the Providers.
 */
package com.da.nb2b.insurer.sdk.provider.data;

import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.provider.data.mapper.ClinicLocationDataMapper;
import com.da.nb2b.insurer.sdk.provider.data.mapper.CountryDataMapper;
import com.da.nb2b.insurer.sdk.provider.data.mapper.LocationDataMapper;
import com.da.nb2b.insurer.sdk.provider.data.network.ProviderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderRepositoryImpl_Factory implements Factory<ProviderRepositoryImpl> {
  /**
   * The five Providers are stored unresolved; the constructor and create never call get on them,
   * so no dependency is fetched until a repository is requested.
   */
  private final Provider<ProviderService> providerServiceProvider;

  private final Provider<CountryDataMapper> countryDataMapperProvider;

  private final Provider<LocationDataMapper> locationDataMapperProvider;

  private final Provider<ClinicLocationDataMapper> clinicLocationDataMapperProvider;

  private final Provider<Nb2bLocalStorage> localStorageProvider;

  public ProviderRepositoryImpl_Factory(Provider<ProviderService> providerServiceProvider,
      Provider<CountryDataMapper> countryDataMapperProvider,
      Provider<LocationDataMapper> locationDataMapperProvider,
      Provider<ClinicLocationDataMapper> clinicLocationDataMapperProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    this.providerServiceProvider = providerServiceProvider;
    this.countryDataMapperProvider = countryDataMapperProvider;
    this.locationDataMapperProvider = locationDataMapperProvider;
    this.clinicLocationDataMapperProvider = clinicLocationDataMapperProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public ProviderRepositoryImpl get() {
    // Each call resolves all five Providers again, left to right in constructor order, and always
    // returns a new repository; whether the dependencies themselves are shared depends on how each
    // Provider is bound.
    return newInstance(providerServiceProvider.get(), countryDataMapperProvider.get(), locationDataMapperProvider.get(), clinicLocationDataMapperProvider.get(), localStorageProvider.get());
  }

  public static ProviderRepositoryImpl_Factory create(
      Provider<ProviderService> providerServiceProvider,
      Provider<CountryDataMapper> countryDataMapperProvider,
      Provider<LocationDataMapper> locationDataMapperProvider,
      Provider<ClinicLocationDataMapper> clinicLocationDataMapperProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    return new ProviderRepositoryImpl_Factory(providerServiceProvider, countryDataMapperProvider, locationDataMapperProvider, clinicLocationDataMapperProvider, localStorageProvider);
  }

  public static ProviderRepositoryImpl newInstance(ProviderService providerService,
      CountryDataMapper countryDataMapper, LocationDataMapper locationDataMapper,
      ClinicLocationDataMapper clinicLocationDataMapper, Nb2bLocalStorage localStorage) {
    // No null check happens here, so whatever arguments are passed reach the repository
    // constructor unchanged.
    return new ProviderRepositoryImpl(providerService, countryDataMapper, locationDataMapper, clinicLocationDataMapper, localStorage);
  }
}
