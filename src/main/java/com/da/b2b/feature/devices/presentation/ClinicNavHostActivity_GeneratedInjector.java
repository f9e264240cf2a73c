/*
 * Interface whose one method injects a ClinicNavHostActivity instance.
 */
package com.da.b2b.feature.devices.presentation;

public interface ClinicNavHostActivity_GeneratedInjector {
  void injectClinicNavHostActivity(ClinicNavHostActivity clinicNavHostActivity);
}
