/*
 * Fills the fields of a LoginBiometricActivity from two providers. injectMembers sets the
 * navigator through BaseActivity's injector and then sets the biometric authenticator through the
 * static helper here. The providers are held from construction and asked for a value on each
 * injection.
 */
package com.welvizo.feature.auth;

import com.welvizo.feature.auth.authenticator.BiometricAuthenticator;
import com.welvizo.lib.core.base.BaseActivity_MembersInjector;
import com.welvizo.lib.navigation.AdeptNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginBiometricActivity_MembersInjector implements MembersInjector<LoginBiometricActivity> {
  private final Provider<AdeptNavigator> navigatorProvider;

  private final Provider<BiometricAuthenticator> biometricAuthenticatorProvider;

  public LoginBiometricActivity_MembersInjector(Provider<AdeptNavigator> navigatorProvider,
      Provider<BiometricAuthenticator> biometricAuthenticatorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.biometricAuthenticatorProvider = biometricAuthenticatorProvider;
  }

  public static MembersInjector<LoginBiometricActivity> create(
      Provider<AdeptNavigator> navigatorProvider,
      Provider<BiometricAuthenticator> biometricAuthenticatorProvider) {
    return new LoginBiometricActivity_MembersInjector(navigatorProvider, biometricAuthenticatorProvider);
  }

  @Override
  public void injectMembers(LoginBiometricActivity instance) {
    // The navigator inherited from BaseActivity is set first, then the field that belongs to this
    // subclass.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectBiometricAuthenticator(instance, biometricAuthenticatorProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible within this package. Other code can
   * call this helper to set the field without building the injector.
   */
  public static void injectBiometricAuthenticator(LoginBiometricActivity instance,
      BiometricAuthenticator biometricAuthenticator) {
    instance.biometricAuthenticator = biometricAuthenticator;
  }
}
