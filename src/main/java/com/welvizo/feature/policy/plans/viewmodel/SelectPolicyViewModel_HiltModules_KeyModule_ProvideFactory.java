/*
 * Wraps KeyModule.provide() as a Dagger Factory. It holds no state, so create() returns one shared
 * instance.
 */
package com.welvizo.feature.policy.plans.viewmodel;

import dagger.internal.Factory;

public final class SelectPolicyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectPolicyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectPolicyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create() first reads it, and class
   * initialization makes sure it is built only once.
   */
  private static final class InstanceHolder {
    private static final SelectPolicyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectPolicyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
