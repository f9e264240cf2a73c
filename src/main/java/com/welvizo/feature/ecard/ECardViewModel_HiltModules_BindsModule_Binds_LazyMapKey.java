package com.welvizo.feature.ecard;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The BindsModule map key of ECardViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class ECardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ECardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.ecard.ECardViewModel";
}
