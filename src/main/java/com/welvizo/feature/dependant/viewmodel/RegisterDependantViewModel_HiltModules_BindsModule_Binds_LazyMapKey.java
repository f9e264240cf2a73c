package com.welvizo.feature.dependant.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The BindsModule map key of RegisterDependantViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class RegisterDependantViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RegisterDependantViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.dependant.viewmodel.RegisterDependantViewModel";
}
