/*
 * Declares the one method through which the Hilt component fills a SettingsActivity's injected
 * fields.
 */
package com.welvizo.feature.membership.settings;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
