/*
 * Registers ClinicDetailsViewModel with Hilt's view model map through two Dagger modules keyed by
 * the same class. BindsModule maps that class key to the injected instance, typed as ViewModel.
 * KeyModule adds the same key to the key set, with a constant true as its value.
 */
package com.da.b2b.feature.clinic.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClinicDetailsViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules and cannot be instantiated
   * from outside.
   */
  private ClinicDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClinicDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClinicDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClinicDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
