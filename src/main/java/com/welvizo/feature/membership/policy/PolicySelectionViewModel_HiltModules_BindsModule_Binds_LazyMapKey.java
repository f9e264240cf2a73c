package com.welvizo.feature.membership.policy;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The BindsModule map key of PolicySelectionViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class PolicySelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PolicySelectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.membership.policy.PolicySelectionViewModel";
}
