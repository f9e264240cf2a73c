package com.welvizo.feature.clinics.presentation.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The KeyModule map key of ClinicMapsViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class ClinicMapsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ClinicMapsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.clinics.presentation.viewmodel.ClinicMapsViewModel";
}
