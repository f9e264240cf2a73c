/*
 * Declares the single method that injects a RegisterScreenActivity instance.
 */
package com.welvizo.feature.auth;

public interface RegisterScreenActivity_GeneratedInjector {
  void injectRegisterScreenActivity(RegisterScreenActivity registerScreenActivity);
}
