/*
 * Supplies UploadSignatureUseCaseImpl objects by resolving a ClaimRepository from its provider on
 * each get() and constructing the use case with it through newInstance.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadSignatureUseCaseImpl_Factory implements Factory<UploadSignatureUseCaseImpl> {
  private final Provider<ClaimRepository> claimRepositoryProvider;

  public UploadSignatureUseCaseImpl_Factory(Provider<ClaimRepository> claimRepositoryProvider) {
    this.claimRepositoryProvider = claimRepositoryProvider;
  }

  @Override
  public UploadSignatureUseCaseImpl get() {
    // A fresh use case is built per call; whether the repository is shared across calls is decided
    // by the provider, not by this factory.
    return newInstance(claimRepositoryProvider.get());
  }

  public static UploadSignatureUseCaseImpl_Factory create(
      Provider<ClaimRepository> claimRepositoryProvider) {
    return new UploadSignatureUseCaseImpl_Factory(claimRepositoryProvider);
  }

  public static UploadSignatureUseCaseImpl newInstance(ClaimRepository claimRepository) {
    return new UploadSignatureUseCaseImpl(claimRepository);
  }
}
