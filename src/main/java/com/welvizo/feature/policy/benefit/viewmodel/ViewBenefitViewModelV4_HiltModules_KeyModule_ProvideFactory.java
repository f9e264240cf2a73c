/*
 * Supplies the benefit view model's key-set entry as a factory whose get() returns the module's
 * constant true. create() always returns the one instance that the holder class builds when it is
 * first loaded.
 */
package com.welvizo.feature.policy.benefit.viewmodel;

import dagger.internal.Factory;

public final class ViewBenefitViewModelV4_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ViewBenefitViewModelV4_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ViewBenefitViewModelV4_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ViewBenefitViewModelV4_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewBenefitViewModelV4_HiltModules_KeyModule_ProvideFactory();
  }
}
