package com.welvizo.feature.policy.plans.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The KeyModule map key of SelectPolicyViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class SelectPolicyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SelectPolicyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.policy.plans.viewmodel.SelectPolicyViewModel";
}
