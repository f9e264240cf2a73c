/*
 * Adapts KeyModule.provide to Dagger's Factory<Boolean>, so get yields the boxed value true.
 * create returns a single shared instance, which works because the factory has no fields.
 */
package com.da.b2b.feature.clinic.viewmodel;

import dagger.internal.Factory;

public final class ClinicMapsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClinicMapsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClinicMapsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested class defers creating INSTANCE until it is first read and creates it only once.
   */
  private static final class InstanceHolder {
    private static final ClinicMapsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClinicMapsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
