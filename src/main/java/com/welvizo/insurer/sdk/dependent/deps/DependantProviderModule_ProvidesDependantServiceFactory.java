/*
 * Supplies a DependantService to the dependency graph. Each get() asks the held provider for a
 * Retrofit instance and passes it to the static providesDependantService. That method delegates to
 * the module's shared INSTANCE, so the Retrofit instance is resolved anew on every get() call.
 */
package com.welvizo.insurer.sdk.dependent.deps;

import com.welvizo.insurer.sdk.dependent.data.network.DependantService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DependantProviderModule_ProvidesDependantServiceFactory implements Factory<DependantService> {
  private final Provider<Retrofit> retrofitProvider;

  public DependantProviderModule_ProvidesDependantServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DependantService get() {
    return providesDependantService(retrofitProvider.get());
  }

  public static DependantProviderModule_ProvidesDependantServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DependantProviderModule_ProvidesDependantServiceFactory(retrofitProvider);
  }

  public static DependantService providesDependantService(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException, so injection fails early instead of handing out a null service.
    return Preconditions.checkNotNullFromProvides(DependantProviderModule.INSTANCE.providesDependantService(retrofit));
  }
}
