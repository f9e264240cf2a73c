/*
 * Supplies GetNotificationsCountUseCaseImpl instances to Dagger from a NotificationRepository
 * Provider that is resolved only when get is invoked.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.notification;

import com.da.nb2b.insurer.sdk.membership.domain.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationsCountUseCaseImpl_Factory implements Factory<GetNotificationsCountUseCaseImpl> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Stores the Provider as given, with no dependency lookup during construction.
   */
  public GetNotificationsCountUseCaseImpl_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public GetNotificationsCountUseCaseImpl get() {
    // Builds a distinct use case on every call, delegating the actual construction to newInstance.
    return newInstance(notificationRepositoryProvider.get());
  }

  /**
   * Gives the same result as the public constructor, offered as a static entry point.
   */
  public static GetNotificationsCountUseCaseImpl_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new GetNotificationsCountUseCaseImpl_Factory(notificationRepositoryProvider);
  }

  public static GetNotificationsCountUseCaseImpl newInstance(
      NotificationRepository notificationRepository) {
    return new GetNotificationsCountUseCaseImpl(notificationRepository);
  }
}
