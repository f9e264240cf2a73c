/*
 * Declares the entry point that field-injects a LoginScreenActivity.
 */
package com.da.b2b.feature.member.iam;

public interface LoginScreenActivity_GeneratedInjector {
  void injectLoginScreenActivity(LoginScreenActivity loginScreenActivity);
}
