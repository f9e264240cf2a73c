/*
 * Exposes LogsListViewModel's KeyModule.provide() as a Dagger Factory of Boolean and shares one
 * lazily created instance.
 */
package com.da.b2b.feature.claim.viewmodel;

import dagger.internal.Factory;

public final class LogsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LogsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LogsListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises INSTANCE on first use of this holder class, so create() always returns the
   * same object.
   */
  private static final class InstanceHolder {
    private static final LogsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
