package com.welvizo.feature.membership.profile.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The BindsModule map key of ProfileViewModelV4: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class ProfileViewModelV4_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ProfileViewModelV4 keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.membership.profile.viewmodel.ProfileViewModelV4";
}
