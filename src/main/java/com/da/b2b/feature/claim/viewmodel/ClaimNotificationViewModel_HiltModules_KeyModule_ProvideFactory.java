/*
 * Supplies the key-set boolean that KeyModule contributes for ClaimNotificationViewModel, and the
 * value is always true. create() returns one shared instance, which the holder class creates on
 * first access. Both get() and provide() simply delegate to KeyModule.provide(), and get() boxes
 * the result.
 */
package com.da.b2b.feature.claim.viewmodel;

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

  private static final class InstanceHolder {
    private static final ClaimNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClaimNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
