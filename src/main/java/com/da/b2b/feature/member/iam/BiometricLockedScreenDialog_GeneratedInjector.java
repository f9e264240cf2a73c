/*
 * Declares the single method that field-injects a BiometricLockedScreenDialog.
 */
package com.da.b2b.feature.member.iam;

public interface BiometricLockedScreenDialog_GeneratedInjector {
  void injectBiometricLockedScreenDialog(BiometricLockedScreenDialog biometricLockedScreenDialog);
}
