/*
 * Supplies UpdateNotificationUseCaseImpl instances to Dagger, taking a NotificationRepository from
 * its Provider whenever get is called.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.notification;

import com.da.nb2b.insurer.sdk.membership.domain.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNotificationUseCaseImpl_Factory implements Factory<UpdateNotificationUseCaseImpl> {
  /**
   * Never resolved during construction, so each get performs a fresh lookup.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public UpdateNotificationUseCaseImpl_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public UpdateNotificationUseCaseImpl get() {
    // Returns a new use case per call, and no instance is cached in this factory.
    return newInstance(notificationRepositoryProvider.get());
  }

  public static UpdateNotificationUseCaseImpl_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new UpdateNotificationUseCaseImpl_Factory(notificationRepositoryProvider);
  }

  /**
   * Builds the use case directly from an existing repository, with no Provider involved.
   */
  public static UpdateNotificationUseCaseImpl newInstance(
      NotificationRepository notificationRepository) {
    return new UpdateNotificationUseCaseImpl(notificationRepository);
  }
}
