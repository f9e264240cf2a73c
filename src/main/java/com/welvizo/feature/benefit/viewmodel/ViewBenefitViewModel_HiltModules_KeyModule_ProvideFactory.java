/*
 * Exposes KeyModule's constant true flag as a Factory<Boolean>. create() always returns one shared
 * instance, held by a nested class that is initialised on first access.
 */
package com.welvizo.feature.benefit.viewmodel;

import dagger.internal.Factory;

public final class ViewBenefitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ViewBenefitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ViewBenefitViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ViewBenefitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewBenefitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
