/*
 * Registers ClinicMapsViewModel with Hilt under its class key. BindsModule maps the injected
 * instance into the view model map as a ViewModel. KeyModule adds the same class key to the key
 * set with a constant true.
 */
package com.da.b2b.feature.clinic.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClinicMapsViewModel_HiltModules {
  /**
   * Private constructor: this class only holds the two nested modules and cannot be instantiated
   * from outside.
   */
  private ClinicMapsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClinicMapsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClinicMapsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClinicMapsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
