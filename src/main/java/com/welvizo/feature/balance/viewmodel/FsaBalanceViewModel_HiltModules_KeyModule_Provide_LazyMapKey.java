package com.welvizo.feature.balance.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The KeyModule map key of FsaBalanceViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class FsaBalanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FsaBalanceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.balance.viewmodel.FsaBalanceViewModel";
}
