/*
 * Declares the one call that injects dependencies into a given ClinicFilterFragment.
 */
package com.welvizo.feature.clinics.presentation;

public interface ClinicFilterFragment_GeneratedInjector {
  void injectClinicFilterFragment(ClinicFilterFragment clinicFilterFragment);
}
