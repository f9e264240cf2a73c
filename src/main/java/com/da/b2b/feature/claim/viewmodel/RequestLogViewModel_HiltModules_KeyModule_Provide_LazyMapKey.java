package com.da.b2b.feature.claim.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The KeyModule map key of RequestLogViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class RequestLogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RequestLogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.da.b2b.feature.claim.viewmodel.RequestLogViewModel";
}
