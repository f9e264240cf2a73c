/*
 * Declares the entry point that field-injects a RegisterScreenActivity.
 */
package com.da.b2b.feature.member.iam;

public interface RegisterScreenActivity_GeneratedInjector {
  void injectRegisterScreenActivity(RegisterScreenActivity registerScreenActivity);
}
