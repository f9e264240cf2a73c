package com.welvizo.feature.appointment.search;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The KeyModule map key of AppointmentListViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class AppointmentListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AppointmentListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.appointment.search.AppointmentListViewModel";
}
