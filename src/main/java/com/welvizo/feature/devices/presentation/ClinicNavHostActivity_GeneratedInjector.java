/*
 * Declares the one method that receives a ClinicNavHostActivity for dependency injection.
 */
package com.welvizo.feature.devices.presentation;

public interface ClinicNavHostActivity_GeneratedInjector {
  void injectClinicNavHostActivity(ClinicNavHostActivity clinicNavHostActivity);
}
