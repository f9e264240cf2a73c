/*
 * Registers ClinicFilterViewModel with Hilt under its class key. BindsModule puts the injected
 * instance into the view model map as a ViewModel. KeyModule puts the same key into the key set
 * with the value true, so both maps must use ClinicFilterViewModel.class.
 */
package com.da.b2b.feature.clinic.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClinicFilterViewModel_HiltModules {
  /**
   * Private constructor: the outer type only groups the nested modules and cannot be instantiated
   * from outside.
   */
  private ClinicFilterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClinicFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClinicFilterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClinicFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
