package com.welvizo.feature.membership.ecard.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The KeyModule map key of ECardViewModelV4: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class ECardViewModelV4_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ECardViewModelV4 keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.membership.ecard.viewmodel.ECardViewModelV4";
}
