/*
 * Registers AlbumViewModel with Hilt's view model map. BindsModule binds the class as a ViewModel
 * in a map keyed lazily by AlbumViewModel.class. KeyModule adds an entry under the same key to the
 * key set, which marks the class as injectable.
 */
package com.welvizo.feature.media.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AlbumViewModel_HiltModules {
  private AlbumViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AlbumViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AlbumViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AlbumViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is a constant marker.
      return true;
    }
  }
}
