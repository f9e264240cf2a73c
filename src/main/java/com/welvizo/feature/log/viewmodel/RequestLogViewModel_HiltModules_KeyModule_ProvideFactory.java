/*
 * Exposes KeyModule.provide for RequestLogViewModel as a stateless Dagger Factory. create returns
 * a single shared instance, and get unboxes nothing, returning the marker as a Boolean.
 */
package com.welvizo.feature.log.viewmodel;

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
   * The holder class defers creating INSTANCE until the first create call, and class
   * initialization guarantees that exactly one instance is created.
   */
  private static final class InstanceHolder {
    private static final RequestLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestLogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
