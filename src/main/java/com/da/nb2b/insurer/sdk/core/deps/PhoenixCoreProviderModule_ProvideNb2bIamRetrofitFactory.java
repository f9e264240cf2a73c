/*
 * Provides the Retrofit made by PhoenixCoreProviderModule.provideNb2bIamRetrofit. The
 * OkHttpClient, Nb2bNetworkConfig and Moshi providers stored here are resolved in get() and passed
 * to the static provideNb2bIamRetrofit, which delegates to the module's INSTANCE.
 */
package com.da.nb2b.insurer.sdk.core.deps;

import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class PhoenixCoreProviderModule_ProvideNb2bIamRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Nb2bNetworkConfig> networkConfigProvider;

  private final Provider<Moshi> moshiProvider;

  public PhoenixCoreProviderModule_ProvideNb2bIamRetrofitFactory(
      Provider<OkHttpClient> clientProvider, Provider<Nb2bNetworkConfig> networkConfigProvider,
      Provider<Moshi> moshiProvider) {
    this.clientProvider = clientProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves the inputs again and asks the module for a Retrofit, so this factory
    // itself holds no instance between calls.
    return provideNb2bIamRetrofit(clientProvider.get(), networkConfigProvider.get(), moshiProvider.get());
  }

  public static PhoenixCoreProviderModule_ProvideNb2bIamRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Nb2bNetworkConfig> networkConfigProvider,
      Provider<Moshi> moshiProvider) {
    return new PhoenixCoreProviderModule_ProvideNb2bIamRetrofitFactory(clientProvider, networkConfigProvider, moshiProvider);
  }

  public static Retrofit provideNb2bIamRetrofit(OkHttpClient client,
      Nb2bNetworkConfig networkConfig, Moshi moshi) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so a caller
    // of get() receives either a non-null Retrofit or an exception.
    return Preconditions.checkNotNullFromProvides(PhoenixCoreProviderModule.INSTANCE.provideNb2bIamRetrofit(client, networkConfig, moshi));
  }
}
