/*
 * Supplies the Retrofit instance that PhoenixCoreProviderModule builds in
 * provideJellyfishRetrofit. The factory stores providers for an OkHttpClient, an Nb2bNetworkConfig
 * and a Moshi; get() resolves all three and passes them to the static provideJellyfishRetrofit,
 * which delegates to the module's INSTANCE.
 */
package com.da.nb2b.insurer.sdk.core.deps;

import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class PhoenixCoreProviderModule_ProvideJellyfishRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Nb2bNetworkConfig> networkConfigProvider;

  private final Provider<Moshi> moshiProvider;

  public PhoenixCoreProviderModule_ProvideJellyfishRetrofitFactory(
      Provider<OkHttpClient> clientProvider, Provider<Nb2bNetworkConfig> networkConfigProvider,
      Provider<Moshi> moshiProvider) {
    this.clientProvider = clientProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are resolved on each call in the order client, config, Moshi; how the Retrofit is
    // set up from them is left to the module method.
    return provideJellyfishRetrofit(clientProvider.get(), networkConfigProvider.get(), moshiProvider.get());
  }

  public static PhoenixCoreProviderModule_ProvideJellyfishRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Nb2bNetworkConfig> networkConfigProvider,
      Provider<Moshi> moshiProvider) {
    return new PhoenixCoreProviderModule_ProvideJellyfishRetrofitFactory(clientProvider, networkConfigProvider, moshiProvider);
  }

  public static Retrofit provideJellyfishRetrofit(OkHttpClient client,
      Nb2bNetworkConfig networkConfig, Moshi moshi) {
    // A null result from the module raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(PhoenixCoreProviderModule.INSTANCE.provideJellyfishRetrofit(client, networkConfig, moshi));
  }
}
