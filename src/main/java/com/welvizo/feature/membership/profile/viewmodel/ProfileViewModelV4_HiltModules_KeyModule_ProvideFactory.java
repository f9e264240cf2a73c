/*
 * Supplies the key-set flag for ProfileViewModelV4 through one shared factory whose get()
 * delegates to KeyModule.provide() and boxes its true result.
 */
package com.welvizo.feature.membership.profile.viewmodel;

import dagger.internal.Factory;

public final class ProfileViewModelV4_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileViewModelV4_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileViewModelV4_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates the instance on the first create() call, and class initialization makes
   * every thread get that same instance.
   */
  private static final class InstanceHolder {
    private static final ProfileViewModelV4_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileViewModelV4_HiltModules_KeyModule_ProvideFactory();
  }
}
