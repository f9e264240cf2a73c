package com.welvizo.feature.claim.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The KeyModule map key of ClaimNotificationViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class ClaimNotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ClaimNotificationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.claim.viewmodel.ClaimNotificationViewModel";
}
