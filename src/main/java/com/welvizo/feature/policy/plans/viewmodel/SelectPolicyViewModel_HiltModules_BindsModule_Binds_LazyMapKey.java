package com.welvizo.feature.policy.plans.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The BindsModule map key of SelectPolicyViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class SelectPolicyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SelectPolicyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.policy.plans.viewmodel.SelectPolicyViewModel";
}
