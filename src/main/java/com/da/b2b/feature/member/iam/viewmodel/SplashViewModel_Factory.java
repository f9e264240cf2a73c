/*
 * Builds SplashViewModel instances for the Dagger graph from providers of the auth use case and
 * permanent storage. create wraps the two providers, and each get resolves them and passes the
 * values to newInstance for the constructor.
 */
package com.da.b2b.feature.member.iam.viewmodel;

import com.da.nb2b.insurer.sdk.core.storage.Nb2bPermanentStorage;
import com.da.nb2b.insurer.sdk.iam.domain.usecase.AuthUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Providers are resolved only inside get, so building the factory creates neither dependency.
   */
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<Nb2bPermanentStorage> permanentStorageProvider;

  public SplashViewModel_Factory(Provider<AuthUseCase> authUseCaseProvider,
      Provider<Nb2bPermanentStorage> permanentStorageProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.permanentStorageProvider = permanentStorageProvider;
  }

  @Override
  public SplashViewModel get() {
    // Auth use case first and storage second, matching the constructor; each call returns a new
    // view model.
    return newInstance(authUseCaseProvider.get(), permanentStorageProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<AuthUseCase> authUseCaseProvider,
      Provider<Nb2bPermanentStorage> permanentStorageProvider) {
    return new SplashViewModel_Factory(authUseCaseProvider, permanentStorageProvider);
  }

  /**
   * Forwards two resolved values to the constructor with no provider lookup.
   */
  public static SplashViewModel newInstance(AuthUseCase authUseCase,
      Nb2bPermanentStorage permanentStorage) {
    return new SplashViewModel(authUseCase, permanentStorage);
  }
}
