/*
 * Supplies GetNotificationsUseCaseImpl instances to Dagger by resolving a NotificationRepository
 * from its Provider at get time and passing it to the use case constructor.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.notification;

import com.da.nb2b.insurer.sdk.membership.domain.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationsUseCaseImpl_Factory implements Factory<GetNotificationsUseCaseImpl> {
  /**
   * Kept as a Provider so resolution is deferred to each get call.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public GetNotificationsUseCaseImpl_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public GetNotificationsUseCaseImpl get() {
    // get and newInstance share one construction path, so a change to the use case constructor
    // needs updating only in newInstance.
    return newInstance(notificationRepositoryProvider.get());
  }

  public static GetNotificationsUseCaseImpl_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new GetNotificationsUseCaseImpl_Factory(notificationRepositoryProvider);
  }

  public static GetNotificationsUseCaseImpl newInstance(
      NotificationRepository notificationRepository) {
    return new GetNotificationsUseCaseImpl(notificationRepository);
  }
}
