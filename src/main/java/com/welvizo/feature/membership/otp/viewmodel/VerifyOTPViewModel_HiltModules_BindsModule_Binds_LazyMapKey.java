package com.welvizo.feature.membership.otp.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The BindsModule map key of VerifyOTPViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class VerifyOTPViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VerifyOTPViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.membership.otp.viewmodel.VerifyOTPViewModel";
}
