/*
 * Builds LockScreenViewModel instances from three providers, one for each constructor argument.
 * get() pulls a biometric authenticator, a cryptography manager and a Gson instance in that order
 * and hands them to newInstance, which calls the constructor. create() wraps the providers in a
 * new factory. newInstance builds directly from values the caller already holds.
 */
package com.welvizo.feature.auth.viewmodel;

import com.welvizo.feature.auth.authenticator.BiometricAuthenticator;
import com.welvizo.insurer.sdk.auth.crypto.CryptographyManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockScreenViewModel_Factory implements Factory<LockScreenViewModel> {
  private final Provider<BiometricAuthenticator> biometricAuthenticatorProvider;

  private final Provider<CryptographyManager> cryptographyManagerProvider;

  private final Provider<Gson> gsonProvider;

  public LockScreenViewModel_Factory(Provider<BiometricAuthenticator> biometricAuthenticatorProvider,
      Provider<CryptographyManager> cryptographyManagerProvider, Provider<Gson> gsonProvider) {
    this.biometricAuthenticatorProvider = biometricAuthenticatorProvider;
    this.cryptographyManagerProvider = cryptographyManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LockScreenViewModel get() {
    // Every call asks each provider again and returns a new view model; nothing is cached here.
    return newInstance(biometricAuthenticatorProvider.get(), cryptographyManagerProvider.get(), gsonProvider.get());
  }

  public static LockScreenViewModel_Factory create(
      Provider<BiometricAuthenticator> biometricAuthenticatorProvider,
      Provider<CryptographyManager> cryptographyManagerProvider, Provider<Gson> gsonProvider) {
    return new LockScreenViewModel_Factory(biometricAuthenticatorProvider, cryptographyManagerProvider, gsonProvider);
  }

  /**
   * The parameter order mirrors the view model's constructor: authenticator, cryptography manager,
   * Gson.
   */
  public static LockScreenViewModel newInstance(BiometricAuthenticator biometricAuthenticator,
      CryptographyManager cryptographyManager, Gson gson) {
    return new LockScreenViewModel(biometricAuthenticator, cryptographyManager, gson);
  }
}
