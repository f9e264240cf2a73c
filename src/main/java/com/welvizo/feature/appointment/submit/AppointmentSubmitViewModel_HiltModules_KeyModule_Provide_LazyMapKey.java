package com.welvizo.feature.appointment.submit;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The KeyModule map key of AppointmentSubmitViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class AppointmentSubmitViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AppointmentSubmitViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.appointment.submit.AppointmentSubmitViewModel";
}
