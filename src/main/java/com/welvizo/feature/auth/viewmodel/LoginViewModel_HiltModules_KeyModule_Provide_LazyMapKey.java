package com.welvizo.feature.auth.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The KeyModule map key of LoginViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.auth.viewmodel.LoginViewModel";
}
