/*
 * Wraps KeyModule.provide in a Dagger Factory, so the key-set entry for LogsListViewModel can be
 * produced through the factory interface. The factory holds no state, so create hands out one
 * shared instance.
 */
package com.welvizo.feature.log.viewmodel;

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
   * The nested holder delays building INSTANCE until create first touches it, and JVM class
   * initialization makes that creation happen once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final LogsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
