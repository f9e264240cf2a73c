/*
 * Builds DependantUseCaseImpl objects. get() resolves a DependantRepository from the stored
 * provider and hands it to newInstance, which invokes the constructor. Each get() returns a new
 * use case, while the repository's sharing is governed by the provider.
 */
package com.welvizo.insurer.sdk.dependent.domain.usecase;

import com.welvizo.insurer.sdk.dependent.domain.repository.DependantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependantUseCaseImpl_Factory implements Factory<DependantUseCaseImpl> {
  private final Provider<DependantRepository> dependantRepositoryProvider;

  public DependantUseCaseImpl_Factory(
      Provider<DependantRepository> dependantRepositoryProvider) {
    this.dependantRepositoryProvider = dependantRepositoryProvider;
  }

  @Override
  public DependantUseCaseImpl get() {
    return newInstance(dependantRepositoryProvider.get());
  }

  public static DependantUseCaseImpl_Factory create(
      Provider<DependantRepository> dependantRepositoryProvider) {
    return new DependantUseCaseImpl_Factory(dependantRepositoryProvider);
  }

  public static DependantUseCaseImpl newInstance(DependantRepository dependantRepository) {
    return new DependantUseCaseImpl(dependantRepository);
  }
}
