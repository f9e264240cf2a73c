/*
 * Creates ValidateMemberByNricUseCaseImpl objects for injection. get reads the stored Jellyfish
 * repository provider each time and passes the result to newInstance, producing a new use case per
 * call.
 */
package com.da.nb2b.insurer.sdk.jellyfish.domain.usecase;

import com.da.nb2b.insurer.sdk.jellyfish.domain.repository.JellyfishRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateMemberByNricUseCaseImpl_Factory implements Factory<ValidateMemberByNricUseCaseImpl> {
  private final Provider<JellyfishRepository> repositoryProvider;

  public ValidateMemberByNricUseCaseImpl_Factory(
      Provider<JellyfishRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidateMemberByNricUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ValidateMemberByNricUseCaseImpl_Factory create(
      Provider<JellyfishRepository> repositoryProvider) {
    return new ValidateMemberByNricUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Takes a repository that is already resolved and builds the use case without any provider.
   */
  public static ValidateMemberByNricUseCaseImpl newInstance(JellyfishRepository repository) {
    return new ValidateMemberByNricUseCaseImpl(repository);
  }
}
