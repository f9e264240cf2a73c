/*
 * Builds an OkHttpClient from one Interceptor and the NetworkConfigModel. Both are fetched from
 * providers on each get() call and passed to CoreProviderModule.providesOkHttpClient. Unlike the
 * API client factory, no authenticator is involved.
 */
package com.welvizo.insurer.sdk.core.deps;

import com.welvizo.insurer.sdk.core.network.model.NetworkConfigModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class CoreProviderModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Declared as a plain Interceptor. The concrete instance is whatever the graph binds, and the
   * module method's parameter treats it as the auth interceptor.
   */
  private final Provider<Interceptor> authInterceptorProvider;

  private final Provider<NetworkConfigModel> networkConfigModelProvider;

  public CoreProviderModule_ProvidesOkHttpClientFactory(
      Provider<Interceptor> authInterceptorProvider,
      Provider<NetworkConfigModel> networkConfigModelProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
    this.networkConfigModelProvider = networkConfigModelProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are queried every time, so without scoping each call yields a fresh client.
    return providesOkHttpClient(authInterceptorProvider.get(), networkConfigModelProvider.get());
  }

  public static CoreProviderModule_ProvidesOkHttpClientFactory create(
      Provider<Interceptor> authInterceptorProvider,
      Provider<NetworkConfigModel> networkConfigModelProvider) {
    return new CoreProviderModule_ProvidesOkHttpClientFactory(authInterceptorProvider, networkConfigModelProvider);
  }

  public static OkHttpClient providesOkHttpClient(Interceptor authInterceptor,
      NetworkConfigModel networkConfigModel) {
    // A null return from providesOkHttpClient becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.providesOkHttpClient(authInterceptor, networkConfigModel));
  }
}
