/*
 * Dagger factory for the true marker that KeyModule adds to the view model key set. get() boxes
 * the value that KeyModule.provide() returns.
 */
package com.welvizo.feature.appointment.book;

import dagger.internal.Factory;

public final class AppointmentBookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory holds no state, so one shared instance serves every caller.
   */
  public static AppointmentBookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppointmentBookViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes the holder on the first read of INSTANCE, so the single instance is
   * created lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final AppointmentBookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppointmentBookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
