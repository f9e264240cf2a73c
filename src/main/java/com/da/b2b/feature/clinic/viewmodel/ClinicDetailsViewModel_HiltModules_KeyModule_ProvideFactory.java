/*
 * Exposes KeyModule.provide to Dagger as a Factory<Boolean>, so get returns the boxed constant
 * true. create hands back one shared instance held in a nested class, which is enough because the
 * factory carries no state.
 */
package com.da.b2b.feature.clinic.viewmodel;

import dagger.internal.Factory;

public final class ClinicDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClinicDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClinicDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, giving a single lazily created
   * instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ClinicDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClinicDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
