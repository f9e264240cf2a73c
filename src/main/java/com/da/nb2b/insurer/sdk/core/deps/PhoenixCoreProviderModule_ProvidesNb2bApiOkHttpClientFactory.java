/*
 * Builds the OkHttpClient for API calls. get() reads an Interceptor, an
 * Nb2bTokenRefreshAuthenticator and an Nb2bNetworkConfig from providers stored at construction and
 * passes them, in that order, to PhoenixCoreProviderModule.INSTANCE. The static method rejects a
 * null client. Each of the three providers is required, because get() calls all of them.
 */
package com.da.nb2b.insurer.sdk.core.deps;

import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig;
import com.da.nb2b.insurer.sdk.core.network.interceptor.Nb2bTokenRefreshAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class PhoenixCoreProviderModule_ProvidesNb2bApiOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<Nb2bTokenRefreshAuthenticator> tokenRefreshAuthenticatorProvider;

  private final Provider<Nb2bNetworkConfig> networkConfigProvider;

  public PhoenixCoreProviderModule_ProvidesNb2bApiOkHttpClientFactory(
      Provider<Interceptor> interceptorProvider,
      Provider<Nb2bTokenRefreshAuthenticator> tokenRefreshAuthenticatorProvider,
      Provider<Nb2bNetworkConfig> networkConfigProvider) {
    this.interceptorProvider = interceptorProvider;
    this.tokenRefreshAuthenticatorProvider = tokenRefreshAuthenticatorProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves all three providers again and makes the module build the client again;
    // this class caches nothing, so two calls can yield two separate clients.
    return providesNb2bApiOkHttpClient(interceptorProvider.get(), tokenRefreshAuthenticatorProvider.get(), networkConfigProvider.get());
  }

  /**
   * Only stores the providers, so none of them is queried until get() runs.
   */
  public static PhoenixCoreProviderModule_ProvidesNb2bApiOkHttpClientFactory create(
      Provider<Interceptor> interceptorProvider,
      Provider<Nb2bTokenRefreshAuthenticator> tokenRefreshAuthenticatorProvider,
      Provider<Nb2bNetworkConfig> networkConfigProvider) {
    return new PhoenixCoreProviderModule_ProvidesNb2bApiOkHttpClientFactory(interceptorProvider, tokenRefreshAuthenticatorProvider, networkConfigProvider);
  }

  public static OkHttpClient providesNb2bApiOkHttpClient(Interceptor interceptor,
      Nb2bTokenRefreshAuthenticator tokenRefreshAuthenticator, Nb2bNetworkConfig networkConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // method never hands out a null client.
    return Preconditions.checkNotNullFromProvides(PhoenixCoreProviderModule.INSTANCE.providesNb2bApiOkHttpClient(interceptor, tokenRefreshAuthenticator, networkConfig));
  }
}
