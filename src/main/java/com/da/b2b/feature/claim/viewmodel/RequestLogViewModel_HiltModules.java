/*
 * Registers RequestLogViewModel with Hilt's ViewModel maps. BindsModule maps the class key to the
 * ViewModel. KeyModule adds that key to the key set with the value true.
 */
package com.da.b2b.feature.claim.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RequestLogViewModel_HiltModules  {
  /**
   * The private constructor stops anyone from creating an instance, because the class only groups
   * the two modules.
   */
  private RequestLogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RequestLogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RequestLogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RequestLogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
