package com.welvizo.feature.auth.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The KeyModule map key of LockScreenViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class LockScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LockScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.auth.viewmodel.LockScreenViewModel";
}
