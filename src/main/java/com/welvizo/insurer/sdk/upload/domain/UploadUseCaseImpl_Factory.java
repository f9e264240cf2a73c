/*
 * Builds an UploadUseCaseImpl for Dagger by resolving an UploadRepository from its provider in
 * get() and passing it to the constructor. The repository is not requested until get() runs, and
 * each call yields a new use case.
 */
package com.welvizo.insurer.sdk.upload.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadUseCaseImpl_Factory implements Factory<UploadUseCaseImpl> {
    private final Provider<UploadRepository> uploadRepositoryProvider;

    public UploadUseCaseImpl_Factory(Provider<UploadRepository> uploadRepositoryProvider) {
        this.uploadRepositoryProvider = uploadRepositoryProvider;
    }

    @Override
    public UploadUseCaseImpl get() {
        return newInstance(uploadRepositoryProvider.get());
    }

    public static UploadUseCaseImpl_Factory create(Provider<UploadRepository> uploadRepositoryProvider) {
        return new UploadUseCaseImpl_Factory(uploadRepositoryProvider);
    }

    public static UploadUseCaseImpl newInstance(UploadRepository uploadRepository) {
        return new UploadUseCaseImpl(uploadRepository);
    }

}
