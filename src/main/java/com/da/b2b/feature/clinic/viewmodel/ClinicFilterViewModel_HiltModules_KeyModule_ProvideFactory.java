/*
 * Wraps KeyModule.provide as a Factory<Boolean> whose get always returns true. create returns one
 * shared, stateless instance held in a nested class.
 */
package com.da.b2b.feature.clinic.viewmodel;

import dagger.internal.Factory;

public final class ClinicFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClinicFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClinicFilterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on first access, so INSTANCE is created once, lazily, under the class
   * initialization lock.
   */
  private static final class InstanceHolder {
    private static final ClinicFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClinicFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
