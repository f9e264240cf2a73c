/*
 * Exposes the KeyModule marker as a Factory of Boolean. Both get and provide forward to
 * KeyModule.provide, so the result is always true.
 */
package com.welvizo.feature.membership.dependent.viewmodel;

import dagger.internal.Factory;

public final class SelectDependantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectDependantViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectDependantViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder defers creating the one shared instance until create first reads it.
     */
    private static final SelectDependantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectDependantViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
