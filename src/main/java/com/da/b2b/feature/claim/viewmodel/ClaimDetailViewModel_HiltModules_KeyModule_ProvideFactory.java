/*
 * Supplies the key-set entry for `ClaimDetailViewModel` as a `Boolean`. Every call to `create()`
 * returns one shared instance held in a lazily initialised holder. Both `get()` and `provide()`
 * delegate to `KeyModule.provide()`, which returns `true`.
 */
package com.da.b2b.feature.claim.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClaimDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClaimDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClaimDetailViewModel_HiltModules.KeyModule.provide();
  }

  // Holder-class idiom: the JVM creates `INSTANCE` the first time `create()` touches this class,
  // with no explicit locking.
  private static final class InstanceHolder {
    private static final ClaimDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClaimDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
