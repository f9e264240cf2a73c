/*
 * Creates UploadFilesClaimUseCaseImpl instances for Dagger, pulling a ClaimRepository from the
 * stored provider on every get() and building the use case through newInstance.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadFilesClaimUseCaseImpl_Factory implements Factory<UploadFilesClaimUseCaseImpl> {
  private final Provider<ClaimRepository> claimRepositoryProvider;

  public UploadFilesClaimUseCaseImpl_Factory(Provider<ClaimRepository> claimRepositoryProvider) {
    this.claimRepositoryProvider = claimRepositoryProvider;
  }

  @Override
  public UploadFilesClaimUseCaseImpl get() {
    return newInstance(claimRepositoryProvider.get());
  }

  public static UploadFilesClaimUseCaseImpl_Factory create(
      Provider<ClaimRepository> claimRepositoryProvider) {
    // Only wraps the provider; nothing is resolved until get() is called, so no repository is
    // obtained here.
    return new UploadFilesClaimUseCaseImpl_Factory(claimRepositoryProvider);
  }

  public static UploadFilesClaimUseCaseImpl newInstance(ClaimRepository claimRepository) {
    return new UploadFilesClaimUseCaseImpl(claimRepository);
  }
}
