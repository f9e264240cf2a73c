/*
 * Supplies LoginNetworkService: get() fetches a Retrofit from its provider and passes it, together
 * with the AuthProviderModule held since construction, to the static providesLoginNetworkService.
 */
package com.welvizo.insurer.sdk.auth.deps;

import com.welvizo.insurer.sdk.auth.data.network.LoginNetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthProviderModule_ProvidesLoginNetworkServiceFactory implements Factory<LoginNetworkService> {
  /**
   * The same module object is used for every call; it is not re-created or looked up again.
   */
  private final AuthProviderModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthProviderModule_ProvidesLoginNetworkServiceFactory(AuthProviderModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginNetworkService get() {
    return providesLoginNetworkService(module, retrofitProvider.get());
  }

  public static AuthProviderModule_ProvidesLoginNetworkServiceFactory create(AuthProviderModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AuthProviderModule_ProvidesLoginNetworkServiceFactory(module, retrofitProvider);
  }

  public static LoginNetworkService providesLoginNetworkService(AuthProviderModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // and otherwise returns the service unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginNetworkService(retrofit));
  }
}
