/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. Both get and the static provide
 * forward to KeyModule.provide, so every call yields true. create returns one shared instance held
 * in InstanceHolder, and the JVM initialises that holder class only when create first touches it.
 */
package com.welvizo.feature.auth.viewmodel;

import dagger.internal.Factory;

public final class TermConditionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TermConditionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TermConditionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TermConditionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TermConditionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
