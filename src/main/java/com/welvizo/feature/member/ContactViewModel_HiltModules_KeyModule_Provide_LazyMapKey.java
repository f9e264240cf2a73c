package com.welvizo.feature.member;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The KeyModule map key of ContactViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class ContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ContactViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.member.ContactViewModel";
}
