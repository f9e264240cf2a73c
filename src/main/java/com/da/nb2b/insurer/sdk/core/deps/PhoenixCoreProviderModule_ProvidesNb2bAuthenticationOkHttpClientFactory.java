/*
 * Builds the OkHttpClient used for authentication calls. It combines one Interceptor and the
 * Nb2bNetworkConfig, both taken from stored providers, through PhoenixCoreProviderModule.INSTANCE.
 * Unlike the API client factory, it takes no token refresh authenticator.
 */
package com.da.nb2b.insurer.sdk.core.deps;

import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class PhoenixCoreProviderModule_ProvidesNb2bAuthenticationOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<Nb2bNetworkConfig> networkConfigProvider;

  public PhoenixCoreProviderModule_ProvidesNb2bAuthenticationOkHttpClientFactory(
      Provider<Interceptor> interceptorProvider,
      Provider<Nb2bNetworkConfig> networkConfigProvider) {
    this.interceptorProvider = interceptorProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are read on every call, and the client that results is not kept in this
    // class.
    return providesNb2bAuthenticationOkHttpClient(interceptorProvider.get(), networkConfigProvider.get());
  }

  public static PhoenixCoreProviderModule_ProvidesNb2bAuthenticationOkHttpClientFactory create(
      Provider<Interceptor> interceptorProvider,
      Provider<Nb2bNetworkConfig> networkConfigProvider) {
    // Wraps the providers without calling them.
    return new PhoenixCoreProviderModule_ProvidesNb2bAuthenticationOkHttpClientFactory(interceptorProvider, networkConfigProvider);
  }

  public static OkHttpClient providesNb2bAuthenticationOkHttpClient(Interceptor interceptor,
      Nb2bNetworkConfig networkConfig) {
    // A null client from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PhoenixCoreProviderModule.INSTANCE.providesNb2bAuthenticationOkHttpClient(interceptor, networkConfig));
  }
}
