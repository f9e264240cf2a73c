package com.welvizo.feature.claim.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The BindsModule map key of ClaimListViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class ClaimListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ClaimListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.claim.viewmodel.ClaimListViewModel";
}
