/*
 * Supplies GetMigrateClaimDetailUseCase, which depends on a JellyfishRepository rather than the
 * claim repository. get resolves that repository from the provider and hands it to newInstance,
 * which constructs the use case.
 */
package com.da.nb2b.insurer.sdk.claim.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.jellyfish.domain.repository.JellyfishRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMigrateClaimDetailUseCase_Factory implements Factory<GetMigrateClaimDetailUseCase> {
  private final Provider<JellyfishRepository> repositoryProvider;

  public GetMigrateClaimDetailUseCase_Factory(Provider<JellyfishRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMigrateClaimDetailUseCase get() {
    // Each call creates a new use case. The provider is consulted at this point, not when the
    // factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static GetMigrateClaimDetailUseCase_Factory create(
      Provider<JellyfishRepository> repositoryProvider) {
    return new GetMigrateClaimDetailUseCase_Factory(repositoryProvider);
  }

  public static GetMigrateClaimDetailUseCase newInstance(JellyfishRepository repository) {
    return new GetMigrateClaimDetailUseCase(repository);
  }
}
