/*
 * Supplies ForgotUserNetworkService by calling providesForgotUserNetworkService on a given
 * AuthProviderModule instance with a Retrofit obtained from the provider. Unlike the Retrofit
 * dependency, the module is a concrete object fixed at construction and reused by every get()
 * call.
 */
package com.welvizo.insurer.sdk.auth.deps;

import com.welvizo.insurer.sdk.auth.data.network.ForgotUserNetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthProviderModule_ProvidesForgotUserNetworkServiceFactory implements Factory<ForgotUserNetworkService> {
  private final AuthProviderModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthProviderModule_ProvidesForgotUserNetworkServiceFactory(AuthProviderModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ForgotUserNetworkService get() {
    return providesForgotUserNetworkService(module, retrofitProvider.get());
  }

  public static AuthProviderModule_ProvidesForgotUserNetworkServiceFactory create(
      AuthProviderModule module, Provider<Retrofit> retrofitProvider) {
    return new AuthProviderModule_ProvidesForgotUserNetworkServiceFactory(module, retrofitProvider);
  }

  /**
   * Rejects a null result from the module with a NullPointerException via
   * checkNotNullFromProvides, so injected services are never null.
   */
  public static ForgotUserNetworkService providesForgotUserNetworkService(AuthProviderModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesForgotUserNetworkService(retrofit));
  }
}
