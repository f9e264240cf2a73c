package com.da.b2b.feature.member.iam.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The BindsModule map key of LoginViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.da.b2b.feature.member.iam.viewmodel.LoginViewModel";
}
