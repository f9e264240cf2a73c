/*
 * Declares the single method that injects a PolicyScreenActivity instance.
 */
package com.welvizo.feature.auth;

public interface PolicyScreenActivity_GeneratedInjector {
  void injectPolicyScreenActivity(PolicyScreenActivity policyScreenActivity);
}
