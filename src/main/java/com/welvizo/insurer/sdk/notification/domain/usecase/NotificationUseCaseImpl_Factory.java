/*
 * Builds a NotificationUseCaseImpl for Dagger by fetching a NotificationRepository from its
 * provider and passing it to the constructor. Each get() call creates a new use case; whether the
 * repository is shared between them depends on the provider supplied to create().
 */
package com.welvizo.insurer.sdk.notification.domain.usecase;

import com.welvizo.insurer.sdk.notification.domain.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationUseCaseImpl_Factory implements Factory<NotificationUseCaseImpl> {
    private final Provider<NotificationRepository> repositoryProvider;

    public NotificationUseCaseImpl_Factory(Provider<NotificationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public NotificationUseCaseImpl get() {
        return newInstance(repositoryProvider.get());
    }

    public static NotificationUseCaseImpl_Factory create(Provider<NotificationRepository> repositoryProvider) {
        return new NotificationUseCaseImpl_Factory(repositoryProvider);
    }

    /**
     * Builds the use case straight from an already resolved repository, skipping the provider.
     */
    public static NotificationUseCaseImpl newInstance(NotificationRepository repository) {
        return new NotificationUseCaseImpl(repository);
    }

}
