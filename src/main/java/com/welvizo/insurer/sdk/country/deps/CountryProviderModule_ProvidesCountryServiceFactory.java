/*
 * Turns a Retrofit instance into a CountryService by delegating to providesCountryService on the
 * shared CountryProviderModule.INSTANCE. get resolves Retrofit on each call, so the result is
 * whatever that module method returns for it.
 */
package com.welvizo.insurer.sdk.country.deps;

import com.welvizo.insurer.sdk.country.data.network.CountryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CountryProviderModule_ProvidesCountryServiceFactory implements Factory<CountryService> {
  private final Provider<Retrofit> retrofitProvider;

  public CountryProviderModule_ProvidesCountryServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CountryService get() {
    return providesCountryService(retrofitProvider.get());
  }

  public static CountryProviderModule_ProvidesCountryServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CountryProviderModule_ProvidesCountryServiceFactory(retrofitProvider);
  }

  public static CountryService providesCountryService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service never enters the graph.
    return Preconditions.checkNotNullFromProvides(CountryProviderModule.INSTANCE.providesCountryService(retrofit));
  }
}
