/*
 * Supplies GetFSAInfoUseCase objects built around a ClaimRepository, not the PolicyRepository the
 * neighbouring use cases take. The repository is resolved from the stored provider on each get.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.claim.domain.repository.ClaimRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFSAInfoUseCase_Factory implements Factory<GetFSAInfoUseCase> {
  private final Provider<ClaimRepository> repositoryProvider;

  public GetFSAInfoUseCase_Factory(Provider<ClaimRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFSAInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetFSAInfoUseCase_Factory create(Provider<ClaimRepository> repositoryProvider) {
    return new GetFSAInfoUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a repository already in hand; get routes through here.
   */
  public static GetFSAInfoUseCase newInstance(ClaimRepository repository) {
    return new GetFSAInfoUseCase(repository);
  }
}
