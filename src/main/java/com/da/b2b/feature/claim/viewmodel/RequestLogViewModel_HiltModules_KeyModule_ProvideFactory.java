/*
 * Exposes RequestLogViewModel's KeyModule.provide() as a Dagger Factory of Boolean and shares one
 * lazily created instance.
 */
package com.da.b2b.feature.claim.viewmodel;

import dagger.internal.Factory;

public final class RequestLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RequestLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RequestLogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises INSTANCE on first access to this holder class, so create() always returns
   * the same object.
   */
  private static final class InstanceHolder {
    private static final RequestLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestLogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
