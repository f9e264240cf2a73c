/*
 * Exposes KeyModule.provide's boolean as a Factory, forwarding each get call to it.
 */
package com.welvizo.feature.appointment.search;

import dagger.internal.Factory;

public final class AppointmentSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppointmentSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppointmentSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class keeps one shared factory, created when create first reads INSTANCE; JVM class
   * initialization runs that creation only once.
   */
  private static final class InstanceHolder {
    private static final AppointmentSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppointmentSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
