/*
 * Declares the one method that receives a ClinicMapsFragment for dependency injection.
 */
package com.welvizo.feature.devices.presentation;

public interface ClinicMapsFragment_GeneratedInjector {
  void injectClinicMapsFragment(ClinicMapsFragment clinicMapsFragment);
}
