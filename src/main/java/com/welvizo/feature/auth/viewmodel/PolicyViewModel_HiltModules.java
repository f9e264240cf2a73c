/*
 * Registers PolicyViewModel in Hilt's view model maps. KeyModule places the class in the key set
 * with the value true. BindsModule binds the view model as a ViewModel under the same lazy class
 * key.
 */
package com.welvizo.feature.auth.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PolicyViewModel_HiltModules {
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PolicyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PolicyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PolicyViewModel vm);
  }

  /**
   * The outer class only groups the two modules and cannot be instantiated.
   */
  private PolicyViewModel_HiltModules() {
  }
}
