/*
 * Builds LoginViewModel instances from four providers, one for each constructor argument. get()
 * reads the insurer SDK, the dispatcher provider, the biometric authenticator and the cryptography
 * manager in that order and passes them to newInstance, which calls the constructor. create()
 * packages the four providers into a new factory. newInstance lets a caller that already holds the
 * four values build the view model directly.
 */
package com.welvizo.feature.auth.viewmodel;

import com.welvizo.feature.auth.authenticator.BiometricAuthenticator;
import com.welvizo.insurer.sdk.AdeptInsurerSdk;
import com.welvizo.insurer.sdk.auth.crypto.CryptographyManager;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * The provider fields are final and fixed at construction; each one supplies a single argument
   * of the view model's constructor.
   */
  private final Provider<AdeptInsurerSdk> insurerSdkProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<BiometricAuthenticator> biometricAuthenticatorProvider;

  private final Provider<CryptographyManager> cryptographyManagerProvider;

  public LoginViewModel_Factory(Provider<AdeptInsurerSdk> insurerSdkProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<BiometricAuthenticator> biometricAuthenticatorProvider,
      Provider<CryptographyManager> cryptographyManagerProvider) {
    this.insurerSdkProvider = insurerSdkProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.biometricAuthenticatorProvider = biometricAuthenticatorProvider;
    this.cryptographyManagerProvider = cryptographyManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // A new view model comes back on each call, built from fresh provider lookups; the factory
    // keeps no instance.
    return newInstance(insurerSdkProvider.get(), dispatcherProvider.get(), biometricAuthenticatorProvider.get(), cryptographyManagerProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<AdeptInsurerSdk> insurerSdkProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<BiometricAuthenticator> biometricAuthenticatorProvider,
      Provider<CryptographyManager> cryptographyManagerProvider) {
    return new LoginViewModel_Factory(insurerSdkProvider, dispatcherProvider, biometricAuthenticatorProvider, cryptographyManagerProvider);
  }

  /**
   * The parameter order must stay in step with the LoginViewModel constructor: SDK, dispatcher
   * provider, biometric authenticator, cryptography manager.
   */
  public static LoginViewModel newInstance(AdeptInsurerSdk insurerSdk,
      CoroutinesDispatcherProvider dispatcherProvider,
      BiometricAuthenticator biometricAuthenticator, CryptographyManager cryptographyManager) {
    return new LoginViewModel(insurerSdk, dispatcherProvider, biometricAuthenticator, cryptographyManager);
  }
}
