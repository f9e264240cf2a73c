/*
 * Registers ContactViewModel with Hilt's view model map. BindsModule binds the class as a
 * ViewModel in a map keyed lazily by ContactViewModel.class. KeyModule adds an entry under the
 * same key to the key set, which marks the class as injectable.
 */
package com.welvizo.feature.member;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContactViewModel_HiltModules {
  private ContactViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ContactViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ContactViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContactViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant marker; only the key's presence counts.
      return true;
    }
  }
}
