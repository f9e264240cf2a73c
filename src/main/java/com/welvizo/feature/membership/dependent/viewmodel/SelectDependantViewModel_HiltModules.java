/*
 * Registers SelectDependantViewModel in Hilt's view-model multibinding maps. KeyModule puts its
 * lazy class key into the key set, and BindsModule maps the same key to the ViewModel binding, so
 * both must name this class.
 */
package com.welvizo.feature.membership.dependent.viewmodel;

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
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectDependantViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only marks the key as present; the value itself carries no meaning.
      return true;
    }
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
}
