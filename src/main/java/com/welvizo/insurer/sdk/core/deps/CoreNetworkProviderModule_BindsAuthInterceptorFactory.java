/*
 * Exposes an AuthInterceptor as a plain OkHttp Interceptor. get() resolves the concrete
 * interceptor and routes it through CoreNetworkProviderModule.bindsAuthInterceptor, and the
 * non-null result is returned.
 */
package com.welvizo.insurer.sdk.core.deps;

import com.welvizo.insurer.sdk.core.network.interceptor.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * The result is typed only as Interceptor, the same type the API interceptor factory produces. The
 * graph's wiring decides which consumers receive this one.
 */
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

  public static Interceptor bindsAuthInterceptor(AuthInterceptor interceptor) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreNetworkProviderModule.INSTANCE.bindsAuthInterceptor(interceptor));
  }
}
