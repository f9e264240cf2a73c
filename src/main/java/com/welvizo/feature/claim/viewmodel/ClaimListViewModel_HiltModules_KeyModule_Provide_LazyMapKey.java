package com.welvizo.feature.claim.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The KeyModule map key of ClaimListViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class ClaimListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ClaimListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.claim.viewmodel.ClaimListViewModel";
}
