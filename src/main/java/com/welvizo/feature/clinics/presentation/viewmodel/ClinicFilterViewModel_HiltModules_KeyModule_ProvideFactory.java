/*
 * Wraps ClinicFilterViewModel's KeyModule.provide() in a Factory<Boolean>. create() hands out a
 * single shared instance, and every get() returns true.
 */
package com.welvizo.feature.clinics.presentation.viewmodel;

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
   * INSTANCE is built lazily when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final ClinicFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClinicFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
