package com.da.b2b.feature.member.iam.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The BindsModule map key of TermConditionViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class TermConditionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TermConditionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.da.b2b.feature.member.iam.viewmodel.TermConditionViewModel";
}
