/*
 * Registers ClaimListViewModel with Hilt's view model maps through two Dagger modules keyed by its
 * class; the private constructors keep the holder and both modules from being instantiated.
 */
package com.welvizo.feature.claim.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClaimListViewModel_HiltModules {
  private ClaimListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClaimListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the key set is built from this entry's class key.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Supplies the injected ClaimListViewModel as a ViewModel under that same class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ClaimListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClaimListViewModel vm);
  }
}
