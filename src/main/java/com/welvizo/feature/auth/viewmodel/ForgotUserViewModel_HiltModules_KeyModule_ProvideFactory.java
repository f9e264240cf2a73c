/*
 * Supplies the ForgotUserViewModel key-set entry as a factory. get() boxes the result of
 * provide(), which delegates to KeyModule.provide() and so always yields true.
 */
package com.welvizo.feature.auth.viewmodel;

import dagger.internal.Factory;

public final class ForgotUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForgotUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForgotUserViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The one shared instance is created when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final ForgotUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotUserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
