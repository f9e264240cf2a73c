/*
 * Declares the single method that injects a BiometricLockedScreenDialog instance.
 */
package com.welvizo.feature.auth;

public interface BiometricLockedScreenDialog_GeneratedInjector {
  void injectBiometricLockedScreenDialog(BiometricLockedScreenDialog biometricLockedScreenDialog);
}
