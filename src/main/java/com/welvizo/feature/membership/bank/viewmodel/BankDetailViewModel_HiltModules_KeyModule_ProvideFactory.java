/*
 * Wraps KeyModule.provide as a Dagger Factory that always yields true. The factory holds no state,
 * so create hands every caller one shared instance.
 */
package com.welvizo.feature.membership.bank.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  // Holder idiom: the JVM creates INSTANCE once, lazily and thread-safely, when create first
  // touches this class.
  private static final class InstanceHolder {
    private static final BankDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
