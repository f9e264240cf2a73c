package com.welvizo.feature.log.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The KeyModule map key of RequestLogViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class RequestLogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RequestLogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.log.viewmodel.RequestLogViewModel";
}
