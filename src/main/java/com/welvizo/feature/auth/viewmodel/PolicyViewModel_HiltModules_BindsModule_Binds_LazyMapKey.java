package com.welvizo.feature.auth.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The BindsModule map key of PolicyViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class PolicyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PolicyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.auth.viewmodel.PolicyViewModel";
}
