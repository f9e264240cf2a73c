/*
 * Declares the single method that injects a PreLoginScreenActivity instance.
 */
package com.welvizo.feature.auth;

public interface PreLoginScreenActivity_GeneratedInjector {
  void injectPreLoginScreenActivity(PreLoginScreenActivity preLoginScreenActivity);
}
