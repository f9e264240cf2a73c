/*
 * Produces the member profile network service for Dagger. get() pulls a Retrofit from its provider
 * and delegates to the ProfileMemberProviderModule singleton. That module sits in the clinics deps
 * package, while the service type it yields comes from the profile package.
 */
package com.welvizo.insurer.sdk.clinics.deps;

import com.welvizo.insurer.sdk.profile.data.network.MemberProfileNetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileMemberProviderModule_ProvidesProfileMemberNetworkServiceFactory implements Factory<MemberProfileNetworkService> {
  private final Provider<Retrofit> retrofitProvider;

  public ProfileMemberProviderModule_ProvidesProfileMemberNetworkServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MemberProfileNetworkService get() {
    return providesProfileMemberNetworkService(retrofitProvider.get());
  }

  public static ProfileMemberProviderModule_ProvidesProfileMemberNetworkServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProfileMemberProviderModule_ProvidesProfileMemberNetworkServiceFactory(retrofitProvider);
  }

  public static MemberProfileNetworkService providesProfileMemberNetworkService(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here, so the null value is never injected.
    return Preconditions.checkNotNullFromProvides(ProfileMemberProviderModule.INSTANCE.providesProfileMemberNetworkService(retrofit));
  }
}
