/*
 * Hands the KeyModule marker to Dagger as a Factory<Boolean>. get() and provide() both delegate to
 * KeyModule.provide(), which returns true.
 */
package com.da.b2b.feature.member.iam.viewmodel;

import dagger.internal.Factory;

public final class TermConditionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TermConditionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TermConditionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single instance is created when create() first reads INSTANCE, and every later create()
   * returns that same object.
   */
  private static final class InstanceHolder {
    private static final TermConditionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TermConditionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
