/*
 * Adds ClaimEditViewModel to Hilt's view model maps with two Dagger modules that share its class
 * as the key; the private constructors keep the holder and both modules from being instantiated.
 */
package com.welvizo.feature.claim.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClaimEditViewModel_HiltModules {
  private ClaimEditViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClaimEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A fixed true; the class key on this entry is what registers the view model.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected ClaimEditViewModel as a ViewModel under the same class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ClaimEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClaimEditViewModel vm);
  }
}
