/*
 * Registers ClaimSubmissionViewModel with Hilt's ViewModel maps through two Dagger modules.
 * BindsModule puts the ViewModel into the map under its class key. KeyModule adds that same key to
 * the key set with the value true.
 */
package com.da.b2b.feature.claim.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClaimSubmissionViewModel_HiltModules  {
  /**
   * The private constructor stops anyone from creating an instance, because the class only groups
   * the two modules.
   */
  private ClaimSubmissionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClaimSubmissionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClaimSubmissionViewModel vm);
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
      return true;
    }
  }
}
