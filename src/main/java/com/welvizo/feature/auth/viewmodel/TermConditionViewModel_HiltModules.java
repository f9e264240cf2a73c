/*
 * Registers TermConditionViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule maps the class key to the view model, typed as ViewModel, in the HiltViewModelMap.
 * KeyModule puts the same class key into the HiltViewModelMap key set with the constant value
 * true.
 */
package com.welvizo.feature.auth.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TermConditionViewModel_HiltModules {
  private TermConditionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TermConditionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TermConditionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TermConditionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
