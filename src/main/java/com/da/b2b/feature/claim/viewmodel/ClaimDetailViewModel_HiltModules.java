/*
 * Registers `ClaimDetailViewModel` with Hilt's view model maps. The binds module puts the injected
 * instance under its class key, and the key module adds the same key to the key set. Neither
 * module class can be instantiated here.
 */
package com.da.b2b.feature.claim.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClaimDetailViewModel_HiltModules {
  private ClaimDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClaimDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClaimDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClaimDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
