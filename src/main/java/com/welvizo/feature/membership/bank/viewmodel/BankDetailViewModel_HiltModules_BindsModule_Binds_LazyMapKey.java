package com.welvizo.feature.membership.bank.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The BindsModule map key of BankDetailViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class BankDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BankDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.membership.bank.viewmodel.BankDetailViewModel";
}
