/*
 * Supplies KeyModule.provide's boolean as a Factory by delegating to it on every get.
 */
package com.welvizo.feature.appointment.search;

import dagger.internal.Factory;

public final class AppointmentListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppointmentListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppointmentListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the single shared instance until create first reads it; JVM
   * class initialization makes that creation happen only once.
   */
  private static final class InstanceHolder {
    private static final AppointmentListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppointmentListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
