/*
 * Supplies NotificationTokenUseCaseImpl instances to Dagger from a NotificationRepository
 * Provider, using the repository type from the membership package.
 */
package com.da.nb2b.insurer.sdk.notification.domain.usecase;

import com.da.nb2b.insurer.sdk.membership.domain.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationTokenUseCaseImpl_Factory implements Factory<NotificationTokenUseCaseImpl> {
  private final Provider<NotificationRepository> repositoryProvider;

  public NotificationTokenUseCaseImpl_Factory(
      Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationTokenUseCaseImpl get() {
    // Resolves the repository at call time and builds a fresh use case each time.
    return newInstance(repositoryProvider.get());
  }

  public static NotificationTokenUseCaseImpl_Factory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new NotificationTokenUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold the repository.
   */
  public static NotificationTokenUseCaseImpl newInstance(NotificationRepository repository) {
    return new NotificationTokenUseCaseImpl(repository);
  }
}
