/*
 * Interface whose one method injects a ClinicMapsFragment instance.
 */
package com.da.b2b.feature.devices.presentation;

public interface ClinicMapsFragment_GeneratedInjector {
  void injectClinicMapsFragment(ClinicMapsFragment clinicMapsFragment);
}
