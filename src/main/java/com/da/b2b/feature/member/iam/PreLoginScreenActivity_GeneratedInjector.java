/*
 * Declares the entry point that field-injects a PreLoginScreenActivity.
 */
package com.da.b2b.feature.member.iam;

public interface PreLoginScreenActivity_GeneratedInjector {
  void injectPreLoginScreenActivity(PreLoginScreenActivity preLoginScreenActivity);
}
