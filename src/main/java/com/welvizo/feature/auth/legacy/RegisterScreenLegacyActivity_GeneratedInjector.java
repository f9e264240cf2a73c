/*
 * Lets the component inject a RegisterScreenLegacyActivity; its Hilt base class casts the
 * component to this type.
 */
package com.welvizo.feature.auth.legacy;

public interface RegisterScreenLegacyActivity_GeneratedInjector {
  void injectRegisterScreenLegacyActivity(RegisterScreenLegacyActivity registerScreenLegacyActivity);
}
