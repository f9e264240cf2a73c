/*
 * Declares one method that takes a BottomSheetVideoConsultation for field injection.
 */
package com.welvizo.feature.policy.dashboard;

public interface BottomSheetVideoConsultation_GeneratedInjector {
  void injectBottomSheetVideoConsultation(BottomSheetVideoConsultation bottomSheetVideoConsultation);
}
