/*
 * Declares the single method that injects a TermConditionScreenActivity instance.
 */
package com.welvizo.feature.auth;

public interface TermConditionScreenActivity_GeneratedInjector {
  void injectTermConditionScreenActivity(TermConditionScreenActivity termConditionScreenActivity);
}
