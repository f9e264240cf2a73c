/*
 * Provides a Retrofit instance for the graph. On each get() call it collects an OkHttpClient, a
 * NetworkConfigModel and a Moshi instance from their providers. It then hands them to
 * CoreProviderModule.provideBaseApiRetrofit and returns the non-null result.
 */
package com.welvizo.insurer.sdk.core.deps;

import com.welvizo.insurer.sdk.core.network.model.NetworkConfigModel;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Takes the same three inputs and returns the same Retrofit type as the base Retrofit factory. The
 * two differ in which module method builds the result.
 */
public final class CoreProviderModule_ProvideBaseApiRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<NetworkConfigModel> networkConfigModelProvider;

  private final Provider<Moshi> moshiProvider;

  public CoreProviderModule_ProvideBaseApiRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<NetworkConfigModel> networkConfigModelProvider, Provider<Moshi> moshiProvider) {
    this.clientProvider = clientProvider;
    this.networkConfigModelProvider = networkConfigModelProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are read in the order client, config, Moshi on every call. An unscoped client
    // provider therefore builds a new OkHttpClient for each Retrofit created here.
    return provideBaseApiRetrofit(clientProvider.get(), networkConfigModelProvider.get(), moshiProvider.get());
  }

  public static CoreProviderModule_ProvideBaseApiRetrofitFactory create(
      Provider<OkHttpClient> clientProvider,
      Provider<NetworkConfigModel> networkConfigModelProvider, Provider<Moshi> moshiProvider) {
    return new CoreProviderModule_ProvideBaseApiRetrofitFactory(clientProvider, networkConfigModelProvider, moshiProvider);
  }

  public static Retrofit provideBaseApiRetrofit(OkHttpClient client,
      NetworkConfigModel networkConfigModel, Moshi moshi) {
    // If provideBaseApiRetrofit returns null, a NullPointerException is thrown before anything is
    // injected.
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.provideBaseApiRetrofit(client, networkConfigModel, moshi));
  }
}
