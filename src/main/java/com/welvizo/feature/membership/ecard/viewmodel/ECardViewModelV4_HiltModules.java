/*
 * Declares two Dagger modules that register ECardViewModelV4 with Hilt's view model lookup, both
 * keyed by the view model class through LazyClassKey.
 */
package com.welvizo.feature.membership.ecard.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ECardViewModelV4_HiltModules {
  private ECardViewModelV4_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injectable ECardViewModelV4 into the ViewModel map under its class key, so it can
     * be found by class at runtime.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ECardViewModelV4.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ECardViewModelV4 vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class key to the key set. The value is fixed at true, and only the key's presence
     * matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ECardViewModelV4.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
