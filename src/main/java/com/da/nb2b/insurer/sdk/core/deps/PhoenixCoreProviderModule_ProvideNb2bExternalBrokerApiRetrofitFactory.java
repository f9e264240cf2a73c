/*
 * Provides the Retrofit binding made by
 * PhoenixCoreProviderModule.provideNb2bExternalBrokerApiRetrofit. Three providers, for the
 * OkHttpClient, the Nb2bNetworkConfig and the Moshi instance, are kept as fields. get() resolves
 * them and passes them to the static helper, which calls the module and rejects a null result.
 */
package com.da.nb2b.insurer.sdk.core.deps;

import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class PhoenixCoreProviderModule_ProvideNb2bExternalBrokerApiRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Nb2bNetworkConfig> networkConfigProvider;

  private final Provider<Moshi> moshiProvider;

  public PhoenixCoreProviderModule_ProvideNb2bExternalBrokerApiRetrofitFactory(
      Provider<OkHttpClient> clientProvider, Provider<Nb2bNetworkConfig> networkConfigProvider,
      Provider<Moshi> moshiProvider) {
    this.clientProvider = clientProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached in this factory: every call resolves the three inputs again and invokes
    // the module method again.
    return provideNb2bExternalBrokerApiRetrofit(clientProvider.get(), networkConfigProvider.get(), moshiProvider.get());
  }

  public static PhoenixCoreProviderModule_ProvideNb2bExternalBrokerApiRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Nb2bNetworkConfig> networkConfigProvider,
      Provider<Moshi> moshiProvider) {
    return new PhoenixCoreProviderModule_ProvideNb2bExternalBrokerApiRetrofitFactory(clientProvider, networkConfigProvider, moshiProvider);
  }

  /**
   * Static form usable with already resolved dependencies; checkNotNullFromProvides throws rather
   * than return null.
   */
  public static Retrofit provideNb2bExternalBrokerApiRetrofit(OkHttpClient client,
      Nb2bNetworkConfig networkConfig, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(PhoenixCoreProviderModule.INSTANCE.provideNb2bExternalBrokerApiRetrofit(client, networkConfig, moshi));
  }
}
