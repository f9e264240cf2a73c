/*
 * Supplies the boolean that KeyModule contributes for ClaimEditViewModel, and the result is always
 * true. create() returns one shared instance, held in a nested class that the JVM initializes on
 * first access. get() and provide() both delegate to KeyModule.provide().
 */
package com.da.b2b.feature.claim.viewmodel;

import dagger.internal.Factory;

public final class ClaimEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClaimEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClaimEditViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ClaimEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClaimEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
