package com.da.b2b.feature.clinic.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The BindsModule map key of ClinicMapsViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class ClinicMapsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ClinicMapsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.da.b2b.feature.clinic.viewmodel.ClinicMapsViewModel";
}
