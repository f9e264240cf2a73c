/*
 * Lets the component inject a PreLoginScreenLegacyActivity; its Hilt base class casts the
 * component to this type.
 */
package com.welvizo.feature.auth.legacy;

public interface PreLoginScreenLegacyActivity_GeneratedInjector {
  void injectPreLoginScreenLegacyActivity(PreLoginScreenLegacyActivity preLoginScreenLegacyActivity);
}
