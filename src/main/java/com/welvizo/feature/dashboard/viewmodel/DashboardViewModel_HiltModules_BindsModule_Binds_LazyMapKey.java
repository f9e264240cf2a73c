package com.welvizo.feature.dashboard.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The BindsModule map key of DashboardViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DashboardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.dashboard.viewmodel.DashboardViewModel";
}
