/*
 * Builds the Jellyfish network service for injection: get takes a Retrofit instance from its
 * provider and hands it to providesJellyfishService on JellyfishProviderModule.INSTANCE. Each call
 * resolves Retrofit and asks the module for a service again.
 */
package com.da.nb2b.insurer.sdk.jellyfish.deps;

import com.da.nb2b.insurer.sdk.jellyfish.data.network.JellyfishService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class JellyfishProviderModule_ProvidesJellyfishServiceFactory implements Factory<JellyfishService> {
  private final Provider<Retrofit> retrofitProvider;

  public JellyfishProviderModule_ProvidesJellyfishServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JellyfishService get() {
    return providesJellyfishService(retrofitProvider.get());
  }

  public static JellyfishProviderModule_ProvidesJellyfishServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new JellyfishProviderModule_ProvidesJellyfishServiceFactory(retrofitProvider);
  }

  public static JellyfishService providesJellyfishService(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException instead of letting null flow on to the classes that depend on the
    // service.
    return Preconditions.checkNotNullFromProvides(JellyfishProviderModule.INSTANCE.providesJellyfishService(retrofit));
  }
}
