/*
 * Registers RequestLogViewModel with Hilt's view model map. BindsModule maps the view model's
 * class key to the injected instance. KeyModule adds that key to the key set that marks the class
 * as available for injection.
 */
package com.welvizo.feature.log.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RequestLogViewModel_HiltModules {
  private RequestLogViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RequestLogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RequestLogViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RequestLogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's entry in the set matters, and the boolean is a fixed marker.
      return true;
    }
  }
}
