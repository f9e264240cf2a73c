package com.welvizo.feature.membership.settings.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The KeyModule map key of SettingsViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.membership.settings.viewmodel.SettingsViewModel";
}
