/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. get and provide both return its value,
 * true, and create always returns the one instance kept in the nested holder.
 */
package com.welvizo.feature.dependant.viewmodel;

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
    private static final SelectDependantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectDependantViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
