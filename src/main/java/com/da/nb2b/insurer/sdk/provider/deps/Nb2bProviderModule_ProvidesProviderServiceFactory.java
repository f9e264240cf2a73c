/*
 * Supplies ProviderService for the Dagger graph by passing a Retrofit instance, fetched from its
 * Provider on each get, to the providesProviderService method of the module singleton
 * Nb2bProviderModule.INSTANCE.
 */
package com.da.nb2b.insurer.sdk.provider.deps;

import com.da.nb2b.insurer.sdk.provider.data.network.ProviderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Nb2bProviderModule_ProvidesProviderServiceFactory implements Factory<ProviderService> {
  private final Provider<Retrofit> retrofitProvider;

  public Nb2bProviderModule_ProvidesProviderServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProviderService get() {
    return providesProviderService(retrofitProvider.get());
  }

  public static Nb2bProviderModule_ProvidesProviderServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new Nb2bProviderModule_ProvidesProviderServiceFactory(retrofitProvider);
  }

  public static ProviderService providesProviderService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get never receive a null service.
    return Preconditions.checkNotNullFromProvides(Nb2bProviderModule.INSTANCE.providesProviderService(retrofit));
  }
}
