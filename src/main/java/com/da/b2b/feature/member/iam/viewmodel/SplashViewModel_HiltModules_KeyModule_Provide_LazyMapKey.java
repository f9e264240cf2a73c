package com.da.b2b.feature.member.iam.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The KeyModule map key of SplashViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SplashViewModel keepFieldType;

  public static String lazyClassKeyName = "com.da.b2b.feature.member.iam.viewmodel.SplashViewModel";
}
