/*
 * Builds LoginViewModel instances for the Dagger graph from seven providers: dispatcher, biometric
 * authenticator, app config model, permanent storage, auth use case, login data migration use case
 * and cryptography manager. create wraps them in a new factory. Each get resolves all seven, in
 * constructor order, and passes them to newInstance, which invokes the view model constructor. No
 * state is shared between calls other than whatever the providers themselves return.
 */
package com.da.b2b.feature.member.iam.viewmodel;

import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.b2b.feature.member.iam.authenticator.BiometricAuthenticator;
import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bPermanentStorage;
import com.da.nb2b.insurer.sdk.iam.crypto.CryptographyManager;
import com.da.nb2b.insurer.sdk.iam.domain.usecase.AuthUseCase;
import com.da.nb2b.insurer.sdk.jellyfish.domain.usecase.MigrateUserLoginDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Each field is final and set once by the constructor, so a factory always resolves the same
   * seven providers for its lifetime.
   */
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<BiometricAuthenticator> biometricAuthenticatorProvider;

  /**
   * Stored under the name appUiConfig but typed as Nb2bAppConfigModel; newInstance passes it
   * through unchanged.
   */
  private final Provider<Nb2bAppConfigModel> appUiConfigProvider;

  private final Provider<Nb2bPermanentStorage> permanentStorageProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<MigrateUserLoginDataUseCase> migrateUserLoginDataUseCaseProvider;

  private final Provider<CryptographyManager> cryptographyManagerProvider;

  /**
   * Assigns the providers without calling get, so no dependency is created until a view model is
   * requested.
   */
  public LoginViewModel_Factory(Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<BiometricAuthenticator> biometricAuthenticatorProvider,
      Provider<Nb2bAppConfigModel> appUiConfigProvider,
      Provider<Nb2bPermanentStorage> permanentStorageProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<MigrateUserLoginDataUseCase> migrateUserLoginDataUseCaseProvider,
      Provider<CryptographyManager> cryptographyManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.biometricAuthenticatorProvider = biometricAuthenticatorProvider;
    this.appUiConfigProvider = appUiConfigProvider;
    this.permanentStorageProvider = permanentStorageProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.migrateUserLoginDataUseCaseProvider = migrateUserLoginDataUseCaseProvider;
    this.cryptographyManagerProvider = cryptographyManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // All seven providers are resolved on every call, even if the view model later uses only some
    // of them. For example, two calls make fourteen get requests and two separate LoginViewModel
    // objects.
    return newInstance(dispatcherProvider.get(), biometricAuthenticatorProvider.get(), appUiConfigProvider.get(), permanentStorageProvider.get(), authUseCaseProvider.get(), migrateUserLoginDataUseCaseProvider.get(), cryptographyManagerProvider.get());
  }

  /**
   * Returns a new factory per call; callers that want one shared factory must keep the returned
   * object.
   */
  public static LoginViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<BiometricAuthenticator> biometricAuthenticatorProvider,
      Provider<Nb2bAppConfigModel> appUiConfigProvider,
      Provider<Nb2bPermanentStorage> permanentStorageProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<MigrateUserLoginDataUseCase> migrateUserLoginDataUseCaseProvider,
      Provider<CryptographyManager> cryptographyManagerProvider) {
    return new LoginViewModel_Factory(dispatcherProvider, biometricAuthenticatorProvider, appUiConfigProvider, permanentStorageProvider, authUseCaseProvider, migrateUserLoginDataUseCaseProvider, cryptographyManagerProvider);
  }

  /**
   * Takes already-resolved values and forwards them to the constructor in the same order. Adding
   * or reordering a constructor parameter means changing this signature, get and create together.
   */
  public static LoginViewModel newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      BiometricAuthenticator biometricAuthenticator, Nb2bAppConfigModel appUiConfig,
      Nb2bPermanentStorage permanentStorage, AuthUseCase authUseCase,
      MigrateUserLoginDataUseCase migrateUserLoginDataUseCase,
      CryptographyManager cryptographyManager) {
    return new LoginViewModel(dispatcherProvider, biometricAuthenticator, appUiConfig, permanentStorage, authUseCase, migrateUserLoginDataUseCase, cryptographyManager);
  }
}
