/*
 * Produces the Retrofit instance for the claim API. get() reads an OkHttpClient, an
 * Nb2bNetworkConfig and a Moshi from the providers kept since construction. It then passes them to
 * PhoenixCoreProviderModule.INSTANCE, and a null result is rejected before it is returned.
 */
package com.da.nb2b.insurer.sdk.core.deps;

import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class PhoenixCoreProviderModule_ProvidePhoenixClaimApiRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Nb2bNetworkConfig> networkConfigProvider;

  private final Provider<Moshi> moshiProvider;

  public PhoenixCoreProviderModule_ProvidePhoenixClaimApiRetrofitFactory(
      Provider<OkHttpClient> clientProvider, Provider<Nb2bNetworkConfig> networkConfigProvider,
      Provider<Moshi> moshiProvider) {
    this.clientProvider = clientProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are read on every call, and the result is not stored in this class, so
    // repeated calls reach the module method each time.
    return providePhoenixClaimApiRetrofit(clientProvider.get(), networkConfigProvider.get(), moshiProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is resolved at creation.
   */
  public static PhoenixCoreProviderModule_ProvidePhoenixClaimApiRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Nb2bNetworkConfig> networkConfigProvider,
      Provider<Moshi> moshiProvider) {
    return new PhoenixCoreProviderModule_ProvidePhoenixClaimApiRetrofitFactory(clientProvider, networkConfigProvider, moshiProvider);
  }

  public static Retrofit providePhoenixClaimApiRetrofit(OkHttpClient client,
      Nb2bNetworkConfig networkConfig, Moshi moshi) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PhoenixCoreProviderModule.INSTANCE.providePhoenixClaimApiRetrofit(client, networkConfig, moshi));
  }
}
