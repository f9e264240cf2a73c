/*
 * Produces the clinics network service for Dagger. get() takes a Retrofit from its provider and
 * passes it to providesClinicsNetworkService on the ClinicsProviderModule singleton.
 */
package com.welvizo.insurer.sdk.clinics.deps;

import com.welvizo.insurer.sdk.clinics.data.network.ClinicsNetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ClinicsProviderModule_ProvidesClinicsNetworkServiceFactory implements Factory<ClinicsNetworkService> {
  private final Provider<Retrofit> retrofitProvider;

  public ClinicsProviderModule_ProvidesClinicsNetworkServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClinicsNetworkService get() {
    return providesClinicsNetworkService(retrofitProvider.get());
  }

  public static ClinicsProviderModule_ProvidesClinicsNetworkServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ClinicsProviderModule_ProvidesClinicsNetworkServiceFactory(retrofitProvider);
  }

  public static ClinicsNetworkService providesClinicsNetworkService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never enters the graph as a ClinicsNetworkService.
    return Preconditions.checkNotNullFromProvides(ClinicsProviderModule.INSTANCE.providesClinicsNetworkService(retrofit));
  }
}
