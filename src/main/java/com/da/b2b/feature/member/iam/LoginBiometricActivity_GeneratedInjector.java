/*
 * Declares the entry point that field-injects a LoginBiometricActivity.
 */
package com.da.b2b.feature.member.iam;

public interface LoginBiometricActivity_GeneratedInjector {
  void injectLoginBiometricActivity(LoginBiometricActivity loginBiometricActivity);
}
