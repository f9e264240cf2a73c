/*
 * Provides KeyModule's constant as a Dagger Factory through one shared instance, returning true
 * boxed as a Boolean on every get.
 */
package com.welvizo.feature.claim.viewmodel;

import dagger.internal.Factory;

public final class ClaimSubmissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClaimSubmissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClaimSubmissionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class initializes on the first access to INSTANCE, so the instance is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final ClaimSubmissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClaimSubmissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
