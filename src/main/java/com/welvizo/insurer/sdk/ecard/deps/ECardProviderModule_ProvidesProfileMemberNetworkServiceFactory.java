/*
 * Supplies the ECard network service from a Retrofit instance by delegating to
 * ECardProviderModule.INSTANCE.providesProfileMemberNetworkService. get pulls Retrofit from its
 * provider on each call.
 */
package com.welvizo.insurer.sdk.ecard.deps;

import com.welvizo.insurer.sdk.ecard.data.network.ECardNetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ECardProviderModule_ProvidesProfileMemberNetworkServiceFactory implements Factory<ECardNetworkService> {
  private final Provider<Retrofit> retrofitProvider;

  public ECardProviderModule_ProvidesProfileMemberNetworkServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ECardNetworkService get() {
    return providesProfileMemberNetworkService(retrofitProvider.get());
  }

  public static ECardProviderModule_ProvidesProfileMemberNetworkServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ECardProviderModule_ProvidesProfileMemberNetworkServiceFactory(retrofitProvider);
  }

  public static ECardNetworkService providesProfileMemberNetworkService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null. A null service therefore
    // fails here, at injection time, rather than at its first use.
    return Preconditions.checkNotNullFromProvides(ECardProviderModule.INSTANCE.providesProfileMemberNetworkService(retrofit));
  }
}
