/*
 * Wraps MembershipProviderModule's providesNotificationRepository method for Dagger. That method
 * returns a NotificationTokenService, built from the Retrofit instance that get resolves, and that
 * service is the value this factory supplies.
 */
package com.da.nb2b.insurer.sdk.membership.deps;

import com.da.nb2b.insurer.sdk.notification.data.network.NotificationTokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MembershipProviderModule_ProvidesNotificationRepositoryFactory implements Factory<NotificationTokenService> {
  private final Provider<Retrofit> retrofitProvider;

  public MembershipProviderModule_ProvidesNotificationRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationTokenService get() {
    return providesNotificationRepository(retrofitProvider.get());
  }

  public static MembershipProviderModule_ProvidesNotificationRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MembershipProviderModule_ProvidesNotificationRepositoryFactory(retrofitProvider);
  }

  public static NotificationTokenService providesNotificationRepository(Retrofit retrofit) {
    // This method caches nothing, so each call asks the module again. A null return throws a
    // NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(MembershipProviderModule.INSTANCE.providesNotificationRepository(retrofit));
  }
}
