/*
 * Registers ClaimSubmissionViewModel with Hilt's view model maps through two Dagger modules keyed
 * by its class; the private constructors stop the holder and both modules from being instantiated.
 */
package com.welvizo.feature.claim.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClaimSubmissionViewModel_HiltModules {
  private ClaimSubmissionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClaimSubmissionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Fixed at true; the entry's class key is what matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected ClaimSubmissionViewModel as a ViewModel under the same class key as the
     * key-set entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ClaimSubmissionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClaimSubmissionViewModel vm);
  }
}
