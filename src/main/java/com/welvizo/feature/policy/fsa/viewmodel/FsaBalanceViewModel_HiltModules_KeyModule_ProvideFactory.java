/*
 * Supplies KeyModule's marker value as a Factory. create always returns one shared instance, held
 * in a nested class that the JVM initializes on first use, and get delegates to the static
 * provide.
 */
package com.welvizo.feature.policy.fsa.viewmodel;

import dagger.internal.Factory;

public final class FsaBalanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FsaBalanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FsaBalanceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FsaBalanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FsaBalanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
