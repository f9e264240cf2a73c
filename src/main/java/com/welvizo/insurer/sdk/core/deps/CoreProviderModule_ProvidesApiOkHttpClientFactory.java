/*
 * Builds the OkHttpClient used for API calls. It combines an Interceptor, a
 * TokenRefreshAuthenticator and the NetworkConfigModel, fetches all three from providers when
 * get() runs, and passes them to CoreProviderModule.providesApiOkHttpClient. Unlike the plain
 * client factory, it also takes an authenticator.
 */
package com.welvizo.insurer.sdk.core.deps;

import com.welvizo.insurer.sdk.core.network.authenticator.TokenRefreshAuthenticator;
import com.welvizo.insurer.sdk.core.network.model.NetworkConfigModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class CoreProviderModule_ProvidesApiOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Typed as a plain Interceptor. Which concrete interceptor arrives depends on the binding the
   * graph supplies, and the module method's parameter calls it the API interceptor.
   */
  private final Provider<Interceptor> interceptorProvider;

  /**
   * Supplies the authenticator that providesApiOkHttpClient receives alongside the interceptor.
   */
  private final Provider<TokenRefreshAuthenticator> tokenRefreshAuthenticatorProvider;

  private final Provider<NetworkConfigModel> networkConfigModelProvider;

  public CoreProviderModule_ProvidesApiOkHttpClientFactory(
      Provider<Interceptor> interceptorProvider,
      Provider<TokenRefreshAuthenticator> tokenRefreshAuthenticatorProvider,
      Provider<NetworkConfigModel> networkConfigModelProvider) {
    this.interceptorProvider = interceptorProvider;
    this.tokenRefreshAuthenticatorProvider = tokenRefreshAuthenticatorProvider;
    this.networkConfigModelProvider = networkConfigModelProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three providers are resolved on each call, in constructor order, before the module
    // method runs.
    return providesApiOkHttpClient(interceptorProvider.get(), tokenRefreshAuthenticatorProvider.get(), networkConfigModelProvider.get());
  }

  public static CoreProviderModule_ProvidesApiOkHttpClientFactory create(
      Provider<Interceptor> interceptorProvider,
      Provider<TokenRefreshAuthenticator> tokenRefreshAuthenticatorProvider,
      Provider<NetworkConfigModel> networkConfigModelProvider) {
    return new CoreProviderModule_ProvidesApiOkHttpClientFactory(interceptorProvider, tokenRefreshAuthenticatorProvider, networkConfigModelProvider);
  }

  public static OkHttpClient providesApiOkHttpClient(Interceptor apiInterceptor,
      TokenRefreshAuthenticator tokenRefreshAuthenticator,
      NetworkConfigModel networkConfigModel) {
    // checkNotNullFromProvides rejects a null client with a NullPointerException, so a null is
    // never injected as the API OkHttpClient.
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.providesApiOkHttpClient(apiInterceptor, tokenRefreshAuthenticator, networkConfigModel));
  }
}
