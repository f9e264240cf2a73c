/*
 * Makes LockScreenViewModel available to Hilt's view model map: BindsModule contributes the
 * instance, and KeyModule contributes a true flag under the same lazily loaded class key.
 */
package com.da.b2b.feature.member.iam.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LockScreenViewModel_HiltModules {
  private LockScreenViewModel_HiltModules() {
  }

  /**
   * Abstract, with no body for binds; Dagger satisfies it using the view model's own factory.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LockScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LockScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value carries no data. Only the presence of the key in the key set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LockScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
