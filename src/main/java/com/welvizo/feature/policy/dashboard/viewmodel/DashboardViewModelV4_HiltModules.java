/*
 * Registers DashboardViewModelV4 in Hilt's view-model maps under its class key. KeyModule puts the
 * class into the key set, and BindsModule maps the same key to the view model upcast to ViewModel.
 */
package com.welvizo.feature.policy.dashboard.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DashboardViewModelV4_HiltModules {
  /**
   * The private constructor keeps this class as a holder for the two modules only.
   */
  private DashboardViewModelV4_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DashboardViewModelV4.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is only a marker, because what matters is that the key is present in the
      // key set.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DashboardViewModelV4.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DashboardViewModelV4 vm);
  }
}
