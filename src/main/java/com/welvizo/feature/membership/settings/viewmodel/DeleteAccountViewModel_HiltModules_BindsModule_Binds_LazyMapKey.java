package com.welvizo.feature.membership.settings.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The BindsModule map key of DeleteAccountViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DeleteAccountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.membership.settings.viewmodel.DeleteAccountViewModel";
}
