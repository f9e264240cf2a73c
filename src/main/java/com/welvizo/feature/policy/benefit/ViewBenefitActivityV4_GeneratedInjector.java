package com.welvizo.feature.policy.benefit;

/** Generated Hilt injector stub. */
public interface ViewBenefitActivityV4_GeneratedInjector {
  /**
   * Implemented by the activity's component. It sets every injected field on the given activity,
   * including the base-class fields.
   */
  void injectViewBenefitActivityV4(ViewBenefitActivityV4 viewBenefitActivity);
}
