/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean that always yields true, through one
 * shared instance.
 */
package com.da.b2b.feature.member.iam.viewmodel;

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
   * Holder idiom: the JVM creates INSTANCE once, on the first create call, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final ForgotUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotUserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
