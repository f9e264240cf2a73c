package com.welvizo.feature.membership.profile.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The KeyModule map key of ContactViewModelV4: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class ContactViewModelV4_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ContactViewModelV4 keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.membership.profile.viewmodel.ContactViewModelV4";
}
