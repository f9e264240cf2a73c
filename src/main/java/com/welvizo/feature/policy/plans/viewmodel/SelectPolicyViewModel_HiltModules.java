/*
 * Registers SelectPolicyViewModel with Hilt's view model lookup through two Dagger modules.
 */
package com.welvizo.feature.policy.plans.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectPolicyViewModel_HiltModules {
  private SelectPolicyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map, keyed by its class, so that it can be found and
     * created by a class lookup.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SelectPolicyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectPolicyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class key to the key set map. The value is always true, so only whether a key is
     * present carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SelectPolicyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
