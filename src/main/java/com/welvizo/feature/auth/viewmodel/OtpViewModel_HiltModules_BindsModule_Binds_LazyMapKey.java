package com.welvizo.feature.auth.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The BindsModule map key of OtpViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class OtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OtpViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.auth.viewmodel.OtpViewModel";
}
