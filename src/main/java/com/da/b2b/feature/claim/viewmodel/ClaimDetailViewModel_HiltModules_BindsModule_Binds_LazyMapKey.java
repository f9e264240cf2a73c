package com.da.b2b.feature.claim.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The BindsModule map key of ClaimDetailViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class ClaimDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ClaimDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.da.b2b.feature.claim.viewmodel.ClaimDetailViewModel";
}
