/*
 * Builds the Retrofit instance for the membership API by reading an OkHttpClient, an
 * Nb2bNetworkConfig and a Moshi from their providers and passing them, in that order, to
 * PhoenixCoreProviderModule.INSTANCE. The constructor only stores the providers, so no dependency
 * is resolved until get() runs.
 */
package com.da.nb2b.insurer.sdk.core.deps;

import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class PhoenixCoreProviderModule_ProvideNb2bMembershipApiRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Nb2bNetworkConfig> networkConfigProvider;

  private final Provider<Moshi> moshiProvider;

  public PhoenixCoreProviderModule_ProvideNb2bMembershipApiRetrofitFactory(
      Provider<OkHttpClient> clientProvider, Provider<Nb2bNetworkConfig> networkConfigProvider,
      Provider<Moshi> moshiProvider) {
    this.clientProvider = clientProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Every call queries all three providers again and calls the module method again, and this
    // class keeps no copy of the result.
    return provideNb2bMembershipApiRetrofit(clientProvider.get(), networkConfigProvider.get(), moshiProvider.get());
  }

  public static PhoenixCoreProviderModule_ProvideNb2bMembershipApiRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Nb2bNetworkConfig> networkConfigProvider,
      Provider<Moshi> moshiProvider) {
    return new PhoenixCoreProviderModule_ProvideNb2bMembershipApiRetrofitFactory(clientProvider, networkConfigProvider, moshiProvider);
  }

  public static Retrofit provideNb2bMembershipApiRetrofit(OkHttpClient client,
      Nb2bNetworkConfig networkConfig, Moshi moshi) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so this method never hands out null.
    return Preconditions.checkNotNullFromProvides(PhoenixCoreProviderModule.INSTANCE.provideNb2bMembershipApiRetrofit(client, networkConfig, moshi));
  }
}
