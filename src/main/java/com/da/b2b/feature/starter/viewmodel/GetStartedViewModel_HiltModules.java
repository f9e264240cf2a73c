/*
 * Registers GetStartedViewModel with Hilt's view model lookup through two map contributions under
 * the same class key. KeyModule marks the class as injectable, and BindsModule maps that key to
 * the concrete instance, typed as ViewModel.
 */
package com.da.b2b.feature.starter.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GetStartedViewModel_HiltModules {
  private GetStartedViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GetStartedViewModel.class)
    @HiltViewModelMap.KeySet
    @SuppressWarnings("unused")
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must carry the same LazyClassKey as provide so that the key-set entry and this binding line
     * up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GetStartedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GetStartedViewModel vm);
  }
}
