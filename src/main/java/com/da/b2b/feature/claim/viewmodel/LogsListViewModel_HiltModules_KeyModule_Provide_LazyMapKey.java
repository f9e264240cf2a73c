package com.da.b2b.feature.claim.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The KeyModule map key of LogsListViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class LogsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LogsListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.da.b2b.feature.claim.viewmodel.LogsListViewModel";
}
