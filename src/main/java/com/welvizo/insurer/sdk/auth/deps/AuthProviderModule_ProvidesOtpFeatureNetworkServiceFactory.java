/*
 * Supplies OtpFeatureNetworkService through providesOtpFeatureNetworkService on the stored
 * AuthProviderModule, feeding it a Retrofit from the provider on each get(). The static create and
 * provides methods mirror the constructor and get() for callers that already hold the values.
 */
package com.welvizo.insurer.sdk.auth.deps;

import com.welvizo.insurer.sdk.auth.data.network.OtpFeatureNetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthProviderModule_ProvidesOtpFeatureNetworkServiceFactory implements Factory<OtpFeatureNetworkService> {
  private final AuthProviderModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthProviderModule_ProvidesOtpFeatureNetworkServiceFactory(AuthProviderModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OtpFeatureNetworkService get() {
    // Retrofit is fetched per call, so the module gets whatever instance the provider returns at
    // that moment.
    return providesOtpFeatureNetworkService(module, retrofitProvider.get());
  }

  public static AuthProviderModule_ProvidesOtpFeatureNetworkServiceFactory create(
      AuthProviderModule module, Provider<Retrofit> retrofitProvider) {
    return new AuthProviderModule_ProvidesOtpFeatureNetworkServiceFactory(module, retrofitProvider);
  }

  public static OtpFeatureNetworkService providesOtpFeatureNetworkService(
      AuthProviderModule instance, Retrofit retrofit) {
    // A null return from the module is not passed on: checkNotNullFromProvides throws a
    // NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.providesOtpFeatureNetworkService(retrofit));
  }
}
