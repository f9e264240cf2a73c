/*
 * Supplies the key-set marker for DashboardViewModelV4 by delegating to KeyModule.provide.
 */
package com.welvizo.feature.policy.dashboard.viewmodel;

import dagger.internal.Factory;

public final class DashboardViewModelV4_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to Boolean so it fits the Factory interface.
    return provide();
  }

  public static DashboardViewModelV4_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared, stateless instance that the holder class creates on first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DashboardViewModelV4_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DashboardViewModelV4_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardViewModelV4_HiltModules_KeyModule_ProvideFactory();
  }
}
