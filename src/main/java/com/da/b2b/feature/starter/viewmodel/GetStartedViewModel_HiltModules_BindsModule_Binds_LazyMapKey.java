package com.da.b2b.feature.starter.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The BindsModule map key of GetStartedViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class GetStartedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GetStartedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.da.b2b.feature.starter.viewmodel.GetStartedViewModel";
}
