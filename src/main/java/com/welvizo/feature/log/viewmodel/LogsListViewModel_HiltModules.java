/*
 * Registers LogsListViewModel with Hilt's view model map. BindsModule puts the injected instance
 * into the map under the view model's class key. KeyModule adds the same key to the key set that
 * marks the class as an injectable view model.
 */
package com.welvizo.feature.log.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LogsListViewModel_HiltModules {
  private LogsListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LogsListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LogsListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LogsListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value only marks the entry, and the key's presence in the set is what the
      // lookup relies on.
      return true;
    }
  }
}
