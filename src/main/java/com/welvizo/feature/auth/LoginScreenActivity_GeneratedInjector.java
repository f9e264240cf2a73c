/*
 * Declares the single method that injects a LoginScreenActivity instance.
 */
package com.welvizo.feature.auth;

public interface LoginScreenActivity_GeneratedInjector {
  void injectLoginScreenActivity(LoginScreenActivity loginScreenActivity);
}
