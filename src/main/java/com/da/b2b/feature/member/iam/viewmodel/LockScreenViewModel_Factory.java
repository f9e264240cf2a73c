/*
 * Builds LockScreenViewModel instances for the Dagger graph from providers of a
 * BiometricAuthenticator, a CryptographyManager and a Gson instance. create wraps the three
 * providers in a new factory. Each get resolves them in constructor order and hands the values to
 * newInstance, which calls the view model constructor.
 */
package com.da.b2b.feature.member.iam.viewmodel;

import com.da.b2b.feature.member.iam.authenticator.BiometricAuthenticator;
import com.da.nb2b.insurer.sdk.iam.crypto.CryptographyManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockScreenViewModel_Factory implements Factory<LockScreenViewModel> {
  /**
   * Held as providers, so resolution waits until get rather than happening when the factory is
   * constructed.
   */
  private final Provider<BiometricAuthenticator> biometricAuthenticatorProvider;

  private final Provider<CryptographyManager> cryptographyManagerProvider;

  private final Provider<Gson> gsonProvider;

  public LockScreenViewModel_Factory(
      Provider<BiometricAuthenticator> biometricAuthenticatorProvider,
      Provider<CryptographyManager> cryptographyManagerProvider, Provider<Gson> gsonProvider) {
    this.biometricAuthenticatorProvider = biometricAuthenticatorProvider;
    this.cryptographyManagerProvider = cryptographyManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LockScreenViewModel get() {
    // Gives one new view model per call. Whether the three dependencies are shared across calls
    // depends on how their providers are scoped.
    return newInstance(biometricAuthenticatorProvider.get(), cryptographyManagerProvider.get(), gsonProvider.get());
  }

  public static LockScreenViewModel_Factory create(
      Provider<BiometricAuthenticator> biometricAuthenticatorProvider,
      Provider<CryptographyManager> cryptographyManagerProvider, Provider<Gson> gsonProvider) {
    return new LockScreenViewModel_Factory(biometricAuthenticatorProvider, cryptographyManagerProvider, gsonProvider);
  }

  public static LockScreenViewModel newInstance(BiometricAuthenticator biometricAuthenticator,
      CryptographyManager cryptographyManager, Gson gson) {
    return new LockScreenViewModel(biometricAuthenticator, cryptographyManager, gson);
  }
}
