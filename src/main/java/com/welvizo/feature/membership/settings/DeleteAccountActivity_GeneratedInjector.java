/*
 * Declares the one method through which the Hilt component fills a DeleteAccountActivity's
 * injected fields.
 */
package com.welvizo.feature.membership.settings;

public interface DeleteAccountActivity_GeneratedInjector {
  void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity);
}
