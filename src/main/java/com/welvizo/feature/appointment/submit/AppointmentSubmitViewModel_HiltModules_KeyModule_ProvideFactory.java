/*
 * Supplies KeyModule's constant true flag as a Dagger Factory by delegating to KeyModule.provide.
 */
package com.welvizo.feature.appointment.submit;

import dagger.internal.Factory;

public final class AppointmentSubmitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppointmentSubmitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppointmentSubmitViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Creates the single shared instance on the first call to create, and the JVM's class
   * initialization makes that creation happen once across threads.
   */
  private static final class InstanceHolder {
    private static final AppointmentSubmitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppointmentSubmitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
