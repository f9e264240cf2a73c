/*
 * Adapts BrokerServiceModule's provider method for Dagger. get resolves a Retrofit instance and
 * passes it to the module's shared INSTANCE, which returns the ExternalBrokerService.
 */
package com.da.nb2b.insurer.sdk.membership.deps;

import com.da.nb2b.insurer.sdk.membership.data.network.ExternalBrokerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BrokerServiceModule_ProvidesExternalBrokerServiceFactory implements Factory<ExternalBrokerService> {
  private final Provider<Retrofit> retrofitProvider;

  public BrokerServiceModule_ProvidesExternalBrokerServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExternalBrokerService get() {
    return providesExternalBrokerService(retrofitProvider.get());
  }

  public static BrokerServiceModule_ProvidesExternalBrokerServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BrokerServiceModule_ProvidesExternalBrokerServiceFactory(retrofitProvider);
  }

  public static ExternalBrokerService providesExternalBrokerService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service never reaches the code that injects it.
    return Preconditions.checkNotNullFromProvides(BrokerServiceModule.INSTANCE.providesExternalBrokerService(retrofit));
  }
}
