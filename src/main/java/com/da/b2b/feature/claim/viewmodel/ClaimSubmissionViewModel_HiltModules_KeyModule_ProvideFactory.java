/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean and shares one instance that is
 * created on first use.
 */
package com.da.b2b.feature.claim.viewmodel;

import dagger.internal.Factory;

public final class ClaimSubmissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide() is boxed to a Boolean here to fit the Factory type.
    return provide();
  }

  public static ClaimSubmissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClaimSubmissionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE on first access to this holder class, so create() returns the same
   * object every time without locking.
   */
  private static final class InstanceHolder {
    private static final ClaimSubmissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClaimSubmissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
