/*
 * Declares the entry point that field-injects a ForgotUserScreenActivity.
 */
package com.da.b2b.feature.member.iam;

public interface ForgotUserScreenActivity_GeneratedInjector {
  void injectForgotUserScreenActivity(ForgotUserScreenActivity forgotUserScreenActivity);
}
