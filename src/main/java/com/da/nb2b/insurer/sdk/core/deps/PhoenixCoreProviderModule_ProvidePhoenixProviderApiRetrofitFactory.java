/*
 * Supplies the Retrofit instance for the provider API. get() takes an OkHttpClient, an
 * Nb2bNetworkConfig and a Moshi from the providers stored at construction and hands them to
 * PhoenixCoreProviderModule.INSTANCE. The static method then checks the returned instance for
 * null.
 */
package com.da.nb2b.insurer.sdk.core.deps;

import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class PhoenixCoreProviderModule_ProvidePhoenixProviderApiRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Nb2bNetworkConfig> networkConfigProvider;

  private final Provider<Moshi> moshiProvider;

  public PhoenixCoreProviderModule_ProvidePhoenixProviderApiRetrofitFactory(
      Provider<OkHttpClient> clientProvider, Provider<Nb2bNetworkConfig> networkConfigProvider,
      Provider<Moshi> moshiProvider) {
    this.clientProvider = clientProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // No caching happens here: every call queries the providers and calls the module method anew.
    return providePhoenixProviderApiRetrofit(clientProvider.get(), networkConfigProvider.get(), moshiProvider.get());
  }

  /**
   * Only captures the providers, so no dependency is resolved until get().
   */
  public static PhoenixCoreProviderModule_ProvidePhoenixProviderApiRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Nb2bNetworkConfig> networkConfigProvider,
      Provider<Moshi> moshiProvider) {
    return new PhoenixCoreProviderModule_ProvidePhoenixProviderApiRetrofitFactory(clientProvider, networkConfigProvider, moshiProvider);
  }

  public static Retrofit providePhoenixProviderApiRetrofit(OkHttpClient client,
      Nb2bNetworkConfig networkConfig, Moshi moshi) {
    // A null result from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(PhoenixCoreProviderModule.INSTANCE.providePhoenixProviderApiRetrofit(client, networkConfig, moshi));
  }
}
