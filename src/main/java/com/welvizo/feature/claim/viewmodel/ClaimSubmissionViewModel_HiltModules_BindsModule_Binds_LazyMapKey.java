package com.welvizo.feature.claim.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The BindsModule map key of ClaimSubmissionViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class ClaimSubmissionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ClaimSubmissionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.claim.viewmodel.ClaimSubmissionViewModel";
}
