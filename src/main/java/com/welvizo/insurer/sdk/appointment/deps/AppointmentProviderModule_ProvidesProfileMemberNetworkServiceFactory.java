/*
 * Supplies AppointmentNetworkService by passing a Retrofit from its provider to
 * providesProfileMemberNetworkService on the shared AppointmentProviderModule.INSTANCE object.
 */
package com.welvizo.insurer.sdk.appointment.deps;

import com.welvizo.insurer.sdk.appointment.data.network.AppointmentNetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppointmentProviderModule_ProvidesProfileMemberNetworkServiceFactory implements Factory<AppointmentNetworkService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppointmentProviderModule_ProvidesProfileMemberNetworkServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppointmentNetworkService get() {
    // Retrofit is fetched from the provider again on every call.
    return providesProfileMemberNetworkService(retrofitProvider.get());
  }

  public static AppointmentProviderModule_ProvidesProfileMemberNetworkServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppointmentProviderModule_ProvidesProfileMemberNetworkServiceFactory(retrofitProvider);
  }

  /**
   * Can be called without a provider; checkNotNullFromProvides throws a NullPointerException if
   * the module returns null, so callers never receive a null service.
   */
  public static AppointmentNetworkService providesProfileMemberNetworkService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppointmentProviderModule.INSTANCE.providesProfileMemberNetworkService(retrofit));
  }
}
