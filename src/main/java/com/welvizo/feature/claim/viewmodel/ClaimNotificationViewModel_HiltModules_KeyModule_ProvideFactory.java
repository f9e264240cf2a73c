/*
 * Exposes KeyModule's constant as a Dagger Factory through one shared instance; get returns true
 * boxed as a Boolean each time.
 */
package com.welvizo.feature.claim.viewmodel;

import dagger.internal.Factory;

public final class ClaimNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClaimNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClaimNotificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder initializes on the first read of INSTANCE, so construction is lazy and happens only
   * once.
   */
  private static final class InstanceHolder {
    private static final ClaimNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClaimNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
