/*
 * Supplies the Retrofit instance used for uploads by taking an OkHttpClient, an Nb2bNetworkConfig
 * and a Moshi from stored providers and delegating construction to
 * PhoenixCoreProviderModule.INSTANCE. get() resolves the providers, and the static method adds the
 * non-null check.
 */
package com.da.nb2b.insurer.sdk.core.deps;

import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class PhoenixCoreProviderModule_ProvidePhoenixAwsUploadRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Nb2bNetworkConfig> networkConfigProvider;

  private final Provider<Moshi> moshiProvider;

  public PhoenixCoreProviderModule_ProvidePhoenixAwsUploadRetrofitFactory(
      Provider<OkHttpClient> clientProvider, Provider<Nb2bNetworkConfig> networkConfigProvider,
      Provider<Moshi> moshiProvider) {
    this.clientProvider = clientProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here: each get() pulls fresh values from the three providers and calls the
    // module method once more.
    return providePhoenixAwsUploadRetrofit(clientProvider.get(), networkConfigProvider.get(), moshiProvider.get());
  }

  /**
   * Only wraps the given providers; none of them is queried until get() is called.
   */
  public static PhoenixCoreProviderModule_ProvidePhoenixAwsUploadRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Nb2bNetworkConfig> networkConfigProvider,
      Provider<Moshi> moshiProvider) {
    return new PhoenixCoreProviderModule_ProvidePhoenixAwsUploadRetrofitFactory(clientProvider, networkConfigProvider, moshiProvider);
  }

  public static Retrofit providePhoenixAwsUploadRetrofit(OkHttpClient client,
      Nb2bNetworkConfig networkConfig, Moshi moshi) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(PhoenixCoreProviderModule.INSTANCE.providePhoenixAwsUploadRetrofit(client, networkConfig, moshi));
  }
}
