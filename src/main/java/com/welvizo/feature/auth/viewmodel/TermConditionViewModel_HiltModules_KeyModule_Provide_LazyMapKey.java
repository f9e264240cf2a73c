package com.welvizo.feature.auth.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The KeyModule map key of TermConditionViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class TermConditionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TermConditionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.auth.viewmodel.TermConditionViewModel";
}
