package com.da.b2b.feature.clinic.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The BindsModule map key of ClinicDetailsViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class ClinicDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ClinicDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.da.b2b.feature.clinic.viewmodel.ClinicDetailsViewModel";
}
