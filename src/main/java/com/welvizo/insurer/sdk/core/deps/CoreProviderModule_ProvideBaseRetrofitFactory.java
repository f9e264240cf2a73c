/*
 * Provides a Retrofit instance for the graph. It resolves an OkHttpClient, a NetworkConfigModel
 * and a Moshi instance from their providers and passes them to
 * CoreProviderModule.provideBaseRetrofit, which builds the Retrofit.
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
 * Has the same inputs and output type as the base API Retrofit factory. Only the module method it
 * calls differs, so the result depends on how that method uses the client and config.
 */
public final class CoreProviderModule_ProvideBaseRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<NetworkConfigModel> networkConfigModelProvider;

  private final Provider<Moshi> moshiProvider;

  public CoreProviderModule_ProvideBaseRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<NetworkConfigModel> networkConfigModelProvider, Provider<Moshi> moshiProvider) {
    this.clientProvider = clientProvider;
    this.networkConfigModelProvider = networkConfigModelProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers are resolved on every get() call, so any unscoped input is rebuilt for
    // each Retrofit.
    return provideBaseRetrofit(clientProvider.get(), networkConfigModelProvider.get(), moshiProvider.get());
  }

  public static CoreProviderModule_ProvideBaseRetrofitFactory create(
      Provider<OkHttpClient> clientProvider,
      Provider<NetworkConfigModel> networkConfigModelProvider, Provider<Moshi> moshiProvider) {
    return new CoreProviderModule_ProvideBaseRetrofitFactory(clientProvider, networkConfigModelProvider, moshiProvider);
  }

  public static Retrofit provideBaseRetrofit(OkHttpClient client,
      NetworkConfigModel networkConfigModel, Moshi moshi) {
    // A null returned by provideBaseRetrofit causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.provideBaseRetrofit(client, networkConfigModel, moshi));
  }
}
