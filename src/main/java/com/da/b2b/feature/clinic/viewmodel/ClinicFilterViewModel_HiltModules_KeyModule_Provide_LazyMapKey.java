package com.da.b2b.feature.clinic.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The KeyModule map key of ClinicFilterViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class ClinicFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ClinicFilterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.da.b2b.feature.clinic.viewmodel.ClinicFilterViewModel";
}
