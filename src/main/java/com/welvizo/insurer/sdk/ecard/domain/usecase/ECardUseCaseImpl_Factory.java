/*
 * Creates ECardUseCaseImpl for Dagger by taking an ECardRepository from its provider and passing
 * it to the use case constructor. create builds the factory, and newInstance builds the use case
 * directly.
 */
package com.welvizo.insurer.sdk.ecard.domain.usecase;

import com.welvizo.insurer.sdk.ecard.domain.repository.ECardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ECardUseCaseImpl_Factory implements Factory<ECardUseCaseImpl> {
  private final Provider<ECardRepository> repositoryProvider;

  public ECardUseCaseImpl_Factory(Provider<ECardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ECardUseCaseImpl get() {
    // A new use case is built on each get, while the repository may be shared depending on its
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static ECardUseCaseImpl_Factory create(Provider<ECardRepository> repositoryProvider) {
    return new ECardUseCaseImpl_Factory(repositoryProvider);
  }

  public static ECardUseCaseImpl newInstance(ECardRepository repository) {
    return new ECardUseCaseImpl(repository);
  }
}
