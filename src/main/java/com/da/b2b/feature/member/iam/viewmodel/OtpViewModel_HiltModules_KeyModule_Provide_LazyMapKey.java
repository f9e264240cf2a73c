package com.da.b2b.feature.member.iam.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The KeyModule map key of OtpViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class OtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static OtpViewModel keepFieldType;

  public static String lazyClassKeyName = "com.da.b2b.feature.member.iam.viewmodel.OtpViewModel";
}
