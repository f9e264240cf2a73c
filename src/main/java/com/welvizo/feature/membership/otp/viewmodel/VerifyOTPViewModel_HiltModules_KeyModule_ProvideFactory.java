/*
 * A Dagger factory for the verify key module's boolean, returning one lazily created shared
 * instance.
 */
package com.welvizo.feature.membership.otp.viewmodel;

import dagger.internal.Factory;

public final class VerifyOTPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifyOTPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same stateless instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerifyOTPViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the instance until first use, relying on the JVM's one-time
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final VerifyOTPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyOTPViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
