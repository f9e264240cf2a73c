/*
 * The activity's component implements this so that inject() can hand SelectPlanScreenActivity to
 * it.
 */
package com.welvizo.feature.policy.plans;

public interface SelectPlanScreenActivity_GeneratedInjector {
  void injectSelectPlanScreenActivity(SelectPlanScreenActivity selectPlanScreenActivity);
}
