package com.da.b2b.feature.member.iam.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The BindsModule map key of LockScreenViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class LockScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static LockScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.da.b2b.feature.member.iam.viewmodel.LockScreenViewModel";
}
