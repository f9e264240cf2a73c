/*
 * Exposes MembershipProviderModule's membership service method to Dagger. Each get looks up a
 * Retrofit instance and asks the shared module INSTANCE to produce a MembershipService from it.
 */
package com.da.nb2b.insurer.sdk.membership.deps;

import com.da.nb2b.insurer.sdk.membership.data.network.MembershipService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MembershipProviderModule_ProvidesMembershipServiceFactory implements Factory<MembershipService> {
  private final Provider<Retrofit> retrofitProvider;

  public MembershipProviderModule_ProvidesMembershipServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MembershipService get() {
    return providesMembershipService(retrofitProvider.get());
  }

  public static MembershipProviderModule_ProvidesMembershipServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MembershipProviderModule_ProvidesMembershipServiceFactory(retrofitProvider);
  }

  public static MembershipService providesMembershipService(Retrofit retrofit) {
    // A null result from the module fails here with a NullPointerException instead of being
    // injected. The Retrofit argument itself is not checked.
    return Preconditions.checkNotNullFromProvides(MembershipProviderModule.INSTANCE.providesMembershipService(retrofit));
  }
}
