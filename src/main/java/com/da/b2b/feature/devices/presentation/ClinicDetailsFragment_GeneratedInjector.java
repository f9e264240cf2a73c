/*
 * Interface whose one method injects a ClinicDetailsFragment instance.
 */
package com.da.b2b.feature.devices.presentation;

public interface ClinicDetailsFragment_GeneratedInjector {
  void injectClinicDetailsFragment(ClinicDetailsFragment clinicDetailsFragment);
}
