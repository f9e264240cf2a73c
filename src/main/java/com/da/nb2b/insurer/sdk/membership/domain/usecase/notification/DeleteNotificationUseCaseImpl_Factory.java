/*
 * Supplies DeleteNotificationUseCaseImpl instances to Dagger, fetching a NotificationRepository
 * from its Provider each time get runs and handing it to the constructor.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.notification;

import com.da.nb2b.insurer.sdk.membership.domain.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteNotificationUseCaseImpl_Factory implements Factory<DeleteNotificationUseCaseImpl> {
  /**
   * Resolved lazily, so the factory itself never holds a repository instance.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public DeleteNotificationUseCaseImpl_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public DeleteNotificationUseCaseImpl get() {
    // Each call returns a new use case built around whatever the Provider yields at that moment.
    return newInstance(notificationRepositoryProvider.get());
  }

  public static DeleteNotificationUseCaseImpl_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new DeleteNotificationUseCaseImpl_Factory(notificationRepositoryProvider);
  }

  /**
   * Static shortcut usable without any Provider.
   */
  public static DeleteNotificationUseCaseImpl newInstance(
      NotificationRepository notificationRepository) {
    return new DeleteNotificationUseCaseImpl(notificationRepository);
  }
}
