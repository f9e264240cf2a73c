/*
 * Lets the component inject a LoginScreenLegacyActivity; Hilt_LoginScreenLegacyActivity casts the
 * component to this type.
 */
package com.welvizo.feature.auth.legacy;

public interface LoginScreenLegacyActivity_GeneratedInjector {
  void injectLoginScreenLegacyActivity(LoginScreenLegacyActivity loginScreenLegacyActivity);
}
