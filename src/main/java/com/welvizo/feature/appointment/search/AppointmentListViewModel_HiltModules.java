/*
 * Holds two Dagger modules that register AppointmentListViewModel with Hilt's view model map.
 * BindsModule puts the instance into the map under the class key. KeyModule adds the same key to
 * the key set, so the view model is known to be present.
 */
package com.welvizo.feature.appointment.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppointmentListViewModel_HiltModules {
  private AppointmentListViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppointmentListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppointmentListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppointmentListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
