/*
 * Hooks ClaimNotificationViewModel into Hilt's view model lookup with two Dagger modules.
 * BindsModule places the instance in the ViewModel map keyed by its class, and KeyModule registers
 * that key in the key set with the value true. The outer holder class only groups the modules,
 * which is why its constructor is private.
 */
package com.da.b2b.feature.claim.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClaimNotificationViewModel_HiltModules {
  private ClaimNotificationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClaimNotificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClaimNotificationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClaimNotificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
