/*
 * Registers BankDetailViewModel with Hilt's view model map in two parts. BindsModule maps the
 * class key to the injected instance, typed as ViewModel. KeyModule adds the same class key to the
 * key set, with the value true.
 */
package com.welvizo.feature.bank.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BankDetailViewModel_HiltModules {
  /**
   * Private constructors keep this holder and its modules from being instantiated, so only their
   * members are used.
   */
  private BankDetailViewModel_HiltModules() {  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(BankDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BankDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(BankDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
