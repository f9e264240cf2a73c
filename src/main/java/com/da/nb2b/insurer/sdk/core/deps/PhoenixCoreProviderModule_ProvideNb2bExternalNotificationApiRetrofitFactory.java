/*
 * Supplies the Retrofit binding for provideNb2bExternalNotificationApiRetrofit on
 * PhoenixCoreProviderModule. It keeps providers for an OkHttpClient, an Nb2bNetworkConfig and a
 * Moshi. get() resolves them in that order and forwards them to the static helper, which calls the
 * module's INSTANCE and checks the result for null.
 */
package com.da.nb2b.insurer.sdk.core.deps;

import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class PhoenixCoreProviderModule_ProvideNb2bExternalNotificationApiRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Nb2bNetworkConfig> networkConfigProvider;

  private final Provider<Moshi> moshiProvider;

  public PhoenixCoreProviderModule_ProvideNb2bExternalNotificationApiRetrofitFactory(
      Provider<OkHttpClient> clientProvider, Provider<Nb2bNetworkConfig> networkConfigProvider,
      Provider<Moshi> moshiProvider) {
    this.clientProvider = clientProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    return provideNb2bExternalNotificationApiRetrofit(clientProvider.get(), networkConfigProvider.get(), moshiProvider.get());
  }

  public static PhoenixCoreProviderModule_ProvideNb2bExternalNotificationApiRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Nb2bNetworkConfig> networkConfigProvider,
      Provider<Moshi> moshiProvider) {
    // create() only stores the three providers; no client, config or Moshi is resolved until get()
    // runs.
    return new PhoenixCoreProviderModule_ProvideNb2bExternalNotificationApiRetrofitFactory(clientProvider, networkConfigProvider, moshiProvider);
  }

  public static Retrofit provideNb2bExternalNotificationApiRetrofit(OkHttpClient client,
      Nb2bNetworkConfig networkConfig, Moshi moshi) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing the null on.
    return Preconditions.checkNotNullFromProvides(PhoenixCoreProviderModule.INSTANCE.provideNb2bExternalNotificationApiRetrofit(client, networkConfig, moshi));
  }
}
