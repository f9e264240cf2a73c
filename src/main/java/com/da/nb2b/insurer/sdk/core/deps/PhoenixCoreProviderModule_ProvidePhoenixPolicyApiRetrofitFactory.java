/*
 * Provides the Retrofit instance for the policy API. It draws an OkHttpClient, an
 * Nb2bNetworkConfig and a Moshi from providers that are held since construction, and leaves the
 * building to PhoenixCoreProviderModule.INSTANCE. A null return from the module is rejected
 * instead of being passed on.
 */
package com.da.nb2b.insurer.sdk.core.deps;

import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class PhoenixCoreProviderModule_ProvidePhoenixPolicyApiRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Nb2bNetworkConfig> networkConfigProvider;

  private final Provider<Moshi> moshiProvider;

  public PhoenixCoreProviderModule_ProvidePhoenixPolicyApiRetrofitFactory(
      Provider<OkHttpClient> clientProvider, Provider<Nb2bNetworkConfig> networkConfigProvider,
      Provider<Moshi> moshiProvider) {
    this.clientProvider = clientProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves the three providers again and runs the module method again; this class
    // holds no earlier result.
    return providePhoenixPolicyApiRetrofit(clientProvider.get(), networkConfigProvider.get(), moshiProvider.get());
  }

  /**
   * Keeps the providers as given; none is invoked here.
   */
  public static PhoenixCoreProviderModule_ProvidePhoenixPolicyApiRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Nb2bNetworkConfig> networkConfigProvider,
      Provider<Moshi> moshiProvider) {
    return new PhoenixCoreProviderModule_ProvidePhoenixPolicyApiRetrofitFactory(clientProvider, networkConfigProvider, moshiProvider);
  }

  public static Retrofit providePhoenixPolicyApiRetrofit(OkHttpClient client,
      Nb2bNetworkConfig networkConfig, Moshi moshi) {
    // A null from the module method leads to a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(PhoenixCoreProviderModule.INSTANCE.providePhoenixPolicyApiRetrofit(client, networkConfig, moshi));
  }
}
