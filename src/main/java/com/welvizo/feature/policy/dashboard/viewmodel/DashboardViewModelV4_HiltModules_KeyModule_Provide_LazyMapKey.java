package com.welvizo.feature.policy.dashboard.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The KeyModule map key of DashboardViewModelV4: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class DashboardViewModelV4_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static DashboardViewModelV4 keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.policy.dashboard.viewmodel.DashboardViewModelV4";
}
