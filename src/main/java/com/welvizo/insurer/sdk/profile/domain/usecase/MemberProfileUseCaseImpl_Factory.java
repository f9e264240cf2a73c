/*
 * Builds a MemberProfileUseCaseImpl for Dagger by resolving a MemberProfileRepository from its
 * provider inside get() and passing it to the constructor. A new use case is created per get()
 * call; whether the repository is shared depends on the provider supplied to create().
 */
package com.welvizo.insurer.sdk.profile.domain.usecase;

import com.welvizo.insurer.sdk.profile.domain.repository.MemberProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberProfileUseCaseImpl_Factory implements Factory<MemberProfileUseCaseImpl> {
    private final Provider<MemberProfileRepository> repositoryProvider;

    public MemberProfileUseCaseImpl_Factory(Provider<MemberProfileRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MemberProfileUseCaseImpl get() {
        return newInstance(repositoryProvider.get());
    }

    public static MemberProfileUseCaseImpl_Factory create(Provider<MemberProfileRepository> repositoryProvider) {
        return new MemberProfileUseCaseImpl_Factory(repositoryProvider);
    }

    /**
     * Builds the use case straight from an already resolved repository.
     */
    public static MemberProfileUseCaseImpl newInstance(MemberProfileRepository repository) {
        return new MemberProfileUseCaseImpl(repository);
    }

}
