/*
 * Creates MigrateUserLoginDataUseCaseImpl objects for injection from one Jellyfish repository
 * provider, which create and the constructor only keep. get resolves the repository on each call
 * and passes it to newInstance, which builds a new use case.
 */
package com.da.nb2b.insurer.sdk.jellyfish.domain.usecase;

import com.da.nb2b.insurer.sdk.jellyfish.domain.repository.JellyfishRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrateUserLoginDataUseCaseImpl_Factory implements Factory<MigrateUserLoginDataUseCaseImpl> {
  private final Provider<JellyfishRepository> jellyfishRepositoryProvider;

  public MigrateUserLoginDataUseCaseImpl_Factory(
      Provider<JellyfishRepository> jellyfishRepositoryProvider) {
    this.jellyfishRepositoryProvider = jellyfishRepositoryProvider;
  }

  @Override
  public MigrateUserLoginDataUseCaseImpl get() {
    return newInstance(jellyfishRepositoryProvider.get());
  }

  public static MigrateUserLoginDataUseCaseImpl_Factory create(
      Provider<JellyfishRepository> jellyfishRepositoryProvider) {
    return new MigrateUserLoginDataUseCaseImpl_Factory(jellyfishRepositoryProvider);
  }

  /**
   * Builds the use case from a repository already in hand, with no provider lookup.
   */
  public static MigrateUserLoginDataUseCaseImpl newInstance(
      JellyfishRepository jellyfishRepository) {
    return new MigrateUserLoginDataUseCaseImpl(jellyfishRepository);
  }
}
