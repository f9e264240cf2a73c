package com.welvizo.feature.clinics.presentation.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The BindsModule map key of ClinicDetailsViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class ClinicDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ClinicDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.clinics.presentation.viewmodel.ClinicDetailsViewModel";
}
