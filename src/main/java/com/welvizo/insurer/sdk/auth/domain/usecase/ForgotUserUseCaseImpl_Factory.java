/*
 * Builds ForgotUserUseCaseImpl objects for Dagger: get() draws a ForgotUserRepository from the
 * stored provider and hands it to newInstance, which calls the constructor, so each call yields a
 * new use case.
 */
package com.welvizo.insurer.sdk.auth.domain.usecase;

import com.welvizo.insurer.sdk.auth.domain.repository.ForgotUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotUserUseCaseImpl_Factory implements Factory<ForgotUserUseCaseImpl> {
  private final Provider<ForgotUserRepository> repositoryProvider;

  public ForgotUserUseCaseImpl_Factory(Provider<ForgotUserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgotUserUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ForgotUserUseCaseImpl_Factory create(
      Provider<ForgotUserRepository> repositoryProvider) {
    return new ForgotUserUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * get() goes through this method, so both paths share the one constructor call.
   */
  public static ForgotUserUseCaseImpl newInstance(ForgotUserRepository repository) {
    return new ForgotUserUseCaseImpl(repository);
  }
}
