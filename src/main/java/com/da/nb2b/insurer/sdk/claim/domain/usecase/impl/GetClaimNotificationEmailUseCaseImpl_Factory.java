/*
 * Supplies GetClaimNotificationEmailUseCaseImpl by pulling a ClaimRepository from the stored
 * provider in get and passing it to newInstance. Storing the provider does no work, and each get
 * creates a separate use case.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetClaimNotificationEmailUseCaseImpl_Factory implements Factory<GetClaimNotificationEmailUseCaseImpl> {
  private final Provider<ClaimRepository> claimRepositoryProvider;

  public GetClaimNotificationEmailUseCaseImpl_Factory(
      Provider<ClaimRepository> claimRepositoryProvider) {
    this.claimRepositoryProvider = claimRepositoryProvider;
  }

  @Override
  public GetClaimNotificationEmailUseCaseImpl get() {
    // Repository resolution happens here on every call, so nothing is shared unless the provider
    // itself returns a shared object.
    return newInstance(claimRepositoryProvider.get());
  }

  public static GetClaimNotificationEmailUseCaseImpl_Factory create(
      Provider<ClaimRepository> claimRepositoryProvider) {
    return new GetClaimNotificationEmailUseCaseImpl_Factory(claimRepositoryProvider);
  }

  public static GetClaimNotificationEmailUseCaseImpl newInstance(
      ClaimRepository claimRepository) {
    return new GetClaimNotificationEmailUseCaseImpl(claimRepository);
  }
}
