/*
 * Builds AuthUseCaseImpl objects for Dagger: get() asks the AuthRepository provider for a
 * repository and passes it to newInstance, so each call makes a new use case.
 */
package com.welvizo.insurer.sdk.auth.domain.usecase;

import com.welvizo.insurer.sdk.auth.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthUseCaseImpl_Factory implements Factory<AuthUseCaseImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public AuthUseCaseImpl_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AuthUseCaseImpl get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static AuthUseCaseImpl_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new AuthUseCaseImpl_Factory(authRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the use case without any Provider.
   */
  public static AuthUseCaseImpl newInstance(AuthRepository authRepository) {
    return new AuthUseCaseImpl(authRepository);
  }
}
