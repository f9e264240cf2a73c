/*
 * Supplies KeyModule's constant true as a Factory<Boolean>; get() and the static provide() both
 * defer to KeyModule.provide().
 */
package com.welvizo.feature.notification;

import dagger.internal.Factory;

public final class NotificationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single shared instance, created on the first create() call when this class
   * initializes.
   */
  private static final class InstanceHolder {
    private static final NotificationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
