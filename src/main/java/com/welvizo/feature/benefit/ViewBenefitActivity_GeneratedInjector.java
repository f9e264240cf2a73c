/*
 * Declares the single call that the activity's component implements to inject a
 * ViewBenefitActivity.
 */
package com.welvizo.feature.benefit;

public interface ViewBenefitActivity_GeneratedInjector {
  void injectViewBenefitActivity(ViewBenefitActivity viewBenefitActivity);
}
