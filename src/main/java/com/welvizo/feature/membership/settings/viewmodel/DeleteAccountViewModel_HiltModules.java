/*
 * Registers DeleteAccountViewModel with Hilt's view-model maps under the view model's class key.
 * KeyModule adds that key to the key set, and BindsModule maps the same key to the view model
 * exposed as a ViewModel.
 */
package com.welvizo.feature.membership.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeleteAccountViewModel_HiltModules {
  /**
   * Private so the holder cannot be instantiated from outside; it only groups the two modules.
   */
  private DeleteAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeleteAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant; the entry exists to place the class key in the key set.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeleteAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeleteAccountViewModel vm);
  }
}
