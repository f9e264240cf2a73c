/*
 * Registers SelectDependantViewModel with Hilt via two Dagger modules. BindsModule binds the view
 * model into the Hilt view-model map, and KeyModule contributes true to the Hilt key set. The two
 * entries share one LazyClassKey, which ties the key-set entry to the map entry.
 */
package com.welvizo.feature.dependant.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectDependantViewModel_HiltModules {
  private SelectDependantViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectDependantViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectDependantViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectDependantViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
