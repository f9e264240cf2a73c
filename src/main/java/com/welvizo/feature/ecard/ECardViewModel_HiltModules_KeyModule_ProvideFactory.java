/*
 * Exposes the KeyModule key-set entry as a Dagger factory; get delegates to provide, which always
 * returns true.
 */
package com.welvizo.feature.ecard;

import dagger.internal.Factory;

public final class ECardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ECardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ECardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * One shared factory, built when the holder class is first initialized on the first call to
     * create.
     */
    private static final ECardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ECardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
