/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. get and provide both delegate to it
 * and so always yield true, and create hands out a single shared instance.
 */
package com.welvizo.feature.dependant.viewmodel;

import dagger.internal.Factory;

public final class RegisterDependantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegisterDependantViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegisterDependantViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds INSTANCE so that it is built once, on first use of create.
   */
  private static final class InstanceHolder {
    private static final RegisterDependantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterDependantViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
