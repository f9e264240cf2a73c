/*
 * Creates ValidateMemberByNricAndDobUseCaseImpl objects for injection. The stored Jellyfish
 * repository provider is read on each get call, and its result is passed through newInstance, so
 * every call yields a new use case.
 */
package com.da.nb2b.insurer.sdk.jellyfish.domain.usecase;

import com.da.nb2b.insurer.sdk.jellyfish.domain.repository.JellyfishRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateMemberByNricAndDobUseCaseImpl_Factory implements Factory<ValidateMemberByNricAndDobUseCaseImpl> {
  private final Provider<JellyfishRepository> repositoryProvider;

  public ValidateMemberByNricAndDobUseCaseImpl_Factory(
      Provider<JellyfishRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidateMemberByNricAndDobUseCaseImpl get() {
    // The repository is looked up on every call, so whether use cases share one depends only on
    // how the repository binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ValidateMemberByNricAndDobUseCaseImpl_Factory create(
      Provider<JellyfishRepository> repositoryProvider) {
    return new ValidateMemberByNricAndDobUseCaseImpl_Factory(repositoryProvider);
  }

  public static ValidateMemberByNricAndDobUseCaseImpl newInstance(
      JellyfishRepository repository) {
    return new ValidateMemberByNricAndDobUseCaseImpl(repository);
  }
}
