/*
 * Registers LogsListViewModel with Hilt's ViewModel maps. BindsModule maps the class key to the
 * ViewModel. KeyModule adds the same key to the key set with the value true.
 */
package com.da.b2b.feature.claim.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LogsListViewModel_HiltModules  {
  /**
   * The private constructor stops anyone from creating an instance, because the class only groups
   * the two modules.
   */
  private LogsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LogsListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LogsListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LogsListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
