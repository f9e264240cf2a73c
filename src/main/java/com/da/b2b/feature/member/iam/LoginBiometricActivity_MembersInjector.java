/*
 * Fills the injectable fields of a LoginBiometricActivity from four providers. The providers are
 * stored by the constructor or create. injectMembers reads one value from each provider in a fixed
 * order. The error mapper and unauthorized handler go to the BaseActivityV4 fields through that
 * class's injector. insurerNavigator and biometricAuthenticator are then assigned by the static
 * helpers here. No value is cached, so each injection asks every provider anew.
 */
package com.da.b2b.feature.member.iam;

import com.welvizo.lib.core.base.BaseActivityV4_MembersInjector;
import com.welvizo.lib.core.error.NetworkErrorMapper;
import com.welvizo.lib.core.error.UnauthorizedHandler;
import com.da.b2b.feature.member.iam.authenticator.BiometricAuthenticator;
import com.da.lib.navigation.InsurerNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginBiometricActivity_MembersInjector implements MembersInjector<LoginBiometricActivity> {
  private final Provider<NetworkErrorMapper> errorMapperProvider;

  private final Provider<UnauthorizedHandler> unauthorizedHandlerProvider;

  private final Provider<InsurerNavigator> insurerNavigatorProvider;

  private final Provider<BiometricAuthenticator> biometricAuthenticatorProvider;

  public LoginBiometricActivity_MembersInjector(
      Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider,
      Provider<BiometricAuthenticator> biometricAuthenticatorProvider) {
    this.errorMapperProvider = errorMapperProvider;
    this.unauthorizedHandlerProvider = unauthorizedHandlerProvider;
    this.insurerNavigatorProvider = insurerNavigatorProvider;
    this.biometricAuthenticatorProvider = biometricAuthenticatorProvider;
  }

  // Static factory equivalent to the constructor. No null check is made, so a missing provider
  // surfaces only when injectMembers calls get.
  public static MembersInjector<LoginBiometricActivity> create(
      Provider<NetworkErrorMapper> errorMapperProvider,
      Provider<UnauthorizedHandler> unauthorizedHandlerProvider,
      Provider<InsurerNavigator> insurerNavigatorProvider,
      Provider<BiometricAuthenticator> biometricAuthenticatorProvider) {
    return new LoginBiometricActivity_MembersInjector(errorMapperProvider, unauthorizedHandlerProvider, insurerNavigatorProvider, biometricAuthenticatorProvider);
  }

  // Base-class fields are written before the activity's own two fields. Each provider's get runs
  // exactly once per call.
  @Override
  public void injectMembers(LoginBiometricActivity instance) {
    BaseActivityV4_MembersInjector.injectErrorMapper(instance, errorMapperProvider.get());
    BaseActivityV4_MembersInjector.injectUnauthorizedHandler(instance, unauthorizedHandlerProvider.get());
    injectInsurerNavigator(instance, insurerNavigatorProvider.get());
    injectBiometricAuthenticator(instance, biometricAuthenticatorProvider.get());
  }

  // A direct field write, so insurerNavigator must be accessible from this package for the class
  // to compile.
  public static void injectInsurerNavigator(LoginBiometricActivity instance,
      InsurerNavigator insurerNavigator) {
    instance.insurerNavigator = insurerNavigator;
  }

  // Same rule as above: biometricAuthenticator must not be private, because it is assigned here
  // from outside the activity.
  public static void injectBiometricAuthenticator(LoginBiometricActivity instance,
      BiometricAuthenticator biometricAuthenticator) {
    instance.biometricAuthenticator = biometricAuthenticator;
  }
}
