/*
 * Declares the one method that receives a ClinicDetailsFragment for dependency injection.
 */
package com.welvizo.feature.devices.presentation;

public interface ClinicDetailsFragment_GeneratedInjector {
  void injectClinicDetailsFragment(ClinicDetailsFragment clinicDetailsFragment);
}
