package com.welvizo.feature.auth.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The KeyModule map key of RegisterViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class RegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RegisterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.auth.viewmodel.RegisterViewModel";
}
