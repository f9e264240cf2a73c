package com.welvizo.feature.membership.otp.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The BindsModule map key of RegisterOTPViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class RegisterOTPViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RegisterOTPViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.membership.otp.viewmodel.RegisterOTPViewModel";
}
