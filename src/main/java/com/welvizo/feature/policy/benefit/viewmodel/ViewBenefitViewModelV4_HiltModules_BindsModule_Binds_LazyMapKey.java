package com.welvizo.feature.policy.benefit.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The BindsModule map key of ViewBenefitViewModelV4: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class ViewBenefitViewModelV4_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ViewBenefitViewModelV4 keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.policy.benefit.viewmodel.ViewBenefitViewModelV4";
}
