package com.welvizo.feature.appointment.search;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The KeyModule map key of AppointmentSearchViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class AppointmentSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AppointmentSearchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.appointment.search.AppointmentSearchViewModel";
}
