package com.welvizo.feature.policy.contactus;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The KeyModule map key of ContactUsViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class ContactUsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ContactUsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.policy.contactus.ContactUsViewModel";
}
