/*
 * Declares the single method that injects a ForgotUserScreenActivity instance.
 */
package com.welvizo.feature.auth;

public interface ForgotUserScreenActivity_GeneratedInjector {
  void injectForgotUserScreenActivity(ForgotUserScreenActivity forgotUserScreenActivity);
}
