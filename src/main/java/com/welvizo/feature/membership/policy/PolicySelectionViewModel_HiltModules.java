/*
 * Registers PolicySelectionViewModel in Hilt's ViewModel maps under its class key. BindsModule
 * maps that key to the ViewModel itself, and KeyModule adds the same key with the value true to
 * the key set.
 */
package com.welvizo.feature.membership.policy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PolicySelectionViewModel_HiltModules {
  private PolicySelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PolicySelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PolicySelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters in this entry; the value is always true, and it must use the same class
     * key as BindsModule.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PolicySelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
