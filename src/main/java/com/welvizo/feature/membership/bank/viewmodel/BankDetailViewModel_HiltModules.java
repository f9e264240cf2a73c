/*
 * Registers BankDetailViewModel with Hilt's view model map in two halves. BindsModule maps the
 * class key to the injected instance. KeyModule adds the same class key to the key set. Both use
 * the identical LazyClassKey.
 */
package com.welvizo.feature.membership.bank.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankDetailViewModel_HiltModules {
  // Private constructor: the outer class only groups the two modules and is never instantiated.
  private BankDetailViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BankDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BankDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BankDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true carries no varying data. The entry under the class key is what gets
      // recorded.
      return true;
    }
  }
}
