/*
 * Turns an AuthInterceptor into an OkHttp Interceptor binding by resolving it from the stored
 * provider in get() and passing it through the module's bindsAuthInterceptor.
 */
package com.da.nb2b.insurer.sdk.core.deps;

import com.da.nb2b.insurer.sdk.core.network.interceptor.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class CoreNetworkProviderModule_BindsAuthInterceptorFactory implements Factory<Interceptor> {
  private final Provider<AuthInterceptor> authInterceptorProvider;

  public CoreNetworkProviderModule_BindsAuthInterceptorFactory(
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public Interceptor get() {
    return bindsAuthInterceptor(authInterceptorProvider.get());
  }

  public static CoreNetworkProviderModule_BindsAuthInterceptorFactory create(
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new CoreNetworkProviderModule_BindsAuthInterceptorFactory(authInterceptorProvider);
  }

  public static Interceptor bindsAuthInterceptor(AuthInterceptor authInterceptorProvider) {
    // The parameter named authInterceptorProvider holds the already resolved AuthInterceptor. The
    // module's return value is checked with checkNotNullFromProvides, which throws rather than
    // return null.
    return Preconditions.checkNotNullFromProvides(CoreNetworkProviderModule.INSTANCE.bindsAuthInterceptor(authInterceptorProvider));
  }
}
