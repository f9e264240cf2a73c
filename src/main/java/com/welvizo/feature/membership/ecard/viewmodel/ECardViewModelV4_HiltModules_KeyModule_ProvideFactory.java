/*
 * Exposes KeyModule.provide as a Factory<Boolean>. Both get() and the static provide() delegate to
 * it, so they return true, and create() hands out one shared instance.
 */
package com.welvizo.feature.membership.ecard.viewmodel;

import dagger.internal.Factory;

public final class ECardViewModelV4_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ECardViewModelV4_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ECardViewModelV4_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: the JVM initialises INSTANCE lazily and thread-safely on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final ECardViewModelV4_HiltModules_KeyModule_ProvideFactory INSTANCE = new ECardViewModelV4_HiltModules_KeyModule_ProvideFactory();
  }
}
