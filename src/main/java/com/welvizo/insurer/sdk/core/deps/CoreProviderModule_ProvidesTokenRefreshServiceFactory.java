/*
 * Produces the token refresh service for Dagger. get() takes a Retrofit from its provider and
 * passes it to CoreProviderModule.providesTokenRefreshService, returning the non-null result.
 */
package com.welvizo.insurer.sdk.core.deps;

import com.welvizo.insurer.sdk.core.network.TokenRefreshService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CoreProviderModule_ProvidesTokenRefreshServiceFactory implements Factory<TokenRefreshService> {
  /**
   * Accepts any Retrofit binding. Which of the graph's Retrofit instances this service is built on
   * depends on the wiring that supplies this provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CoreProviderModule_ProvidesTokenRefreshServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenRefreshService get() {
    return providesTokenRefreshService(retrofitProvider.get());
  }

  public static CoreProviderModule_ProvidesTokenRefreshServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CoreProviderModule_ProvidesTokenRefreshServiceFactory(retrofitProvider);
  }

  public static TokenRefreshService providesTokenRefreshService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.providesTokenRefreshService(retrofit));
  }
}
