/*
 * Registers ClinicDetailsViewModel with Hilt's view-model map in two halves under the same class
 * key. BindsModule puts the injected instance in as a ViewModel, and KeyModule adds a true flag to
 * the key set.
 */
package com.welvizo.feature.clinics.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClinicDetailsViewModel_HiltModules {
  /**
   * This class only holds the nested modules and is never instantiated.
   */
  private ClinicDetailsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ClinicDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClinicDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ClinicDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
