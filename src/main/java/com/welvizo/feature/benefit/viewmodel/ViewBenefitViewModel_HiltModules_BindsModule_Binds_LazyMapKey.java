package com.welvizo.feature.benefit.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The BindsModule map key of ViewBenefitViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class ViewBenefitViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ViewBenefitViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.benefit.viewmodel.ViewBenefitViewModel";
}
