/*
 * Registers ViewBenefitViewModel with Hilt under a lazy class key. BindsModule binds the concrete
 * ViewModel into the map of ViewModel instances. KeyModule puts a true flag for the same key into
 * the key set, which marks the class as a Hilt-injectable ViewModel.
 */
package com.welvizo.feature.benefit.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewBenefitViewModel_HiltModules {
  private ViewBenefitViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ViewBenefitViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ViewBenefitViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ViewBenefitViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
