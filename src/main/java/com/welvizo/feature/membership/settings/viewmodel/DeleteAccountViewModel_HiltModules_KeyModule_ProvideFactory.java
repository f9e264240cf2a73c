/*
 * Exposes KeyModule's key-set entry for DeleteAccountViewModel as a Factory of Boolean. get and
 * provide both return KeyModule.provide's value, and create always returns the same shared
 * instance.
 */
package com.welvizo.feature.membership.settings.viewmodel;

import dagger.internal.Factory;

public final class DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeleteAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays building the single instance until create first reads it, relying on the
   * JVM's one-time, thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
