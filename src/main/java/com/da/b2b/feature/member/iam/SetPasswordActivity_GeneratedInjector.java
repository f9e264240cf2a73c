/*
 * Declares one method that performs injection into a SetPasswordActivity.
 */
package com.da.b2b.feature.member.iam;

public interface SetPasswordActivity_GeneratedInjector {
  void injectSetPasswordActivity(SetPasswordActivity setPasswordActivity);
}
