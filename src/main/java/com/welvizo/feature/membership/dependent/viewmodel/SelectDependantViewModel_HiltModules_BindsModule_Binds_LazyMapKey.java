package com.welvizo.feature.membership.dependent.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The BindsModule map key of SelectDependantViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class SelectDependantViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SelectDependantViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.membership.dependent.viewmodel.SelectDependantViewModel";
}
