/*
 * Supplies a DashboardService to the dependency graph. Each get() asks the held Retrofit provider
 * for a Retrofit instance and passes it to the static providesDashboardService. That method calls
 * the module's shared INSTANCE, so building the service is left to the module.
 */
package com.welvizo.insurer.sdk.dashboard.deps;

import com.welvizo.insurer.sdk.dashboard.data.network.DashboardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DashboardProviderModule_ProvidesDashboardServiceFactory implements Factory<DashboardService> {
  private final Provider<Retrofit> retrofitProvider;

  public DashboardProviderModule_ProvidesDashboardServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DashboardService get() {
    return providesDashboardService(retrofitProvider.get());
  }

  public static DashboardProviderModule_ProvidesDashboardServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DashboardProviderModule_ProvidesDashboardServiceFactory(retrofitProvider);
  }

  public static DashboardService providesDashboardService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands a null service to its callers.
    return Preconditions.checkNotNullFromProvides(DashboardProviderModule.INSTANCE.providesDashboardService(retrofit));
  }
}
