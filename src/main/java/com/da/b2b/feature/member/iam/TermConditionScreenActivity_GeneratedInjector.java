/*
 * Declares a single injection entry point taking a TermConditionScreenActivity.
 */
package com.da.b2b.feature.member.iam;

public interface TermConditionScreenActivity_GeneratedInjector {
  void injectTermConditionScreenActivity(TermConditionScreenActivity termConditionScreenActivity);
}
