package com.welvizo.feature.dependant.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The KeyModule map key of SelectDependantViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class SelectDependantViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SelectDependantViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.dependant.viewmodel.SelectDependantViewModel";
}
