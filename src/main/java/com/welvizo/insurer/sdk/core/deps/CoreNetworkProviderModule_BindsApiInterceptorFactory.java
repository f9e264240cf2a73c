/*
 * Exposes an ApiInterceptor as a plain OkHttp Interceptor in the graph. get() resolves the
 * concrete interceptor and passes it through CoreNetworkProviderModule.bindsApiInterceptor, and
 * that method's non-null result is returned.
 */
package com.welvizo.insurer.sdk.core.deps;

import com.welvizo.insurer.sdk.core.network.interceptor.ApiInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * This factory and the auth interceptor factory both yield the Interceptor type. A consumer
 * receives whichever of the two the graph wires into its Interceptor provider.
 */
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

  public static Interceptor bindsApiInterceptor(ApiInterceptor interceptor) {
    // A null result from the module method raises a NullPointerException here instead of being
    // bound.
    return Preconditions.checkNotNullFromProvides(CoreNetworkProviderModule.INSTANCE.bindsApiInterceptor(interceptor));
  }
}
