/*
 * Declares the single method that injects a LoginBiometricActivity instance.
 */
package com.welvizo.feature.auth;

public interface LoginBiometricActivity_GeneratedInjector {
  void injectLoginBiometricActivity(LoginBiometricActivity loginBiometricActivity);
}
