/*
 * Exposes the LockScreenViewModel key-set value as a factory. get() boxes provide(), which
 * forwards to KeyModule.provide() and therefore always returns true.
 */
package com.welvizo.feature.auth.viewmodel;

import dagger.internal.Factory;

public final class LockScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LockScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LockScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single shared instance, which is built the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final LockScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LockScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
