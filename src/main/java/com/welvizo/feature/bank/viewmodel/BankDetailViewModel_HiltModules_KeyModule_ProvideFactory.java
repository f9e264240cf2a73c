/*
 * Supplies KeyModule's key-set entry, true, as a Dagger Factory. get() and provide() both delegate
 * to KeyModule.provide(), and create() returns one shared instance.
 */
package com.welvizo.feature.bank.viewmodel;

import dagger.internal.Factory;

public final class BankDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BankDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BankDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final BankDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
