/*
 * Exposes an ApiInterceptor as an OkHttp Interceptor binding: get() resolves the ApiInterceptor
 * from its provider and hands it to the module's bindsApiInterceptor, and the module's result is
 * returned as the Interceptor.
 */
package com.da.nb2b.insurer.sdk.core.deps;

import com.da.nb2b.insurer.sdk.core.network.interceptor.ApiInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class CoreNetworkProviderModule_BindsApiInterceptorFactory implements Factory<Interceptor> {
  private final Provider<ApiInterceptor> apiInterceptorProvider;

  public CoreNetworkProviderModule_BindsApiInterceptorFactory(
      Provider<ApiInterceptor> apiInterceptorProvider) {
    this.apiInterceptorProvider = apiInterceptorProvider;
  }

  @Override
  public Interceptor get() {
    return bindsApiInterceptor(apiInterceptorProvider.get());
  }

  public static CoreNetworkProviderModule_BindsApiInterceptorFactory create(
      Provider<ApiInterceptor> apiInterceptorProvider) {
    return new CoreNetworkProviderModule_BindsApiInterceptorFactory(apiInterceptorProvider);
  }

  public static Interceptor bindsApiInterceptor(ApiInterceptor apiInterceptorProvider) {
    // The module method is reached through the shared INSTANCE, and checkNotNullFromProvides
    // throws a NullPointerException if it returns null, so a null interceptor never leaves this
    // method.
    return Preconditions.checkNotNullFromProvides(CoreNetworkProviderModule.INSTANCE.bindsApiInterceptor(apiInterceptorProvider));
  }
}
