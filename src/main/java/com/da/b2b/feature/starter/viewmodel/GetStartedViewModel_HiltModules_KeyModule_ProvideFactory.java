/*
 * Dagger factory for KeyModule.provide that returns the constant true boxed as a Boolean. It holds
 * no state, so create hands out one shared instance.
 */
package com.da.b2b.feature.starter.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetStartedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GetStartedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GetStartedViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder on the first call to create, so INSTANCE is built lazily and
  // only once.
  private static final class InstanceHolder {
    private static final GetStartedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GetStartedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
