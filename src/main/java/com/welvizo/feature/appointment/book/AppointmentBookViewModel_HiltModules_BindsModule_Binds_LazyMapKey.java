package com.welvizo.feature.appointment.book;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The BindsModule map key of AppointmentBookViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class AppointmentBookViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AppointmentBookViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.appointment.book.AppointmentBookViewModel";
}
