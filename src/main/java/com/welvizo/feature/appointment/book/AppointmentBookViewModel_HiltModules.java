/*
 * Registers AppointmentBookViewModel in Hilt's two view model maps, both keyed lazily by the class
 * name: BindsModule maps the key to the view model itself, and KeyModule maps the same key to true
 * in the key set.
 */
package com.welvizo.feature.appointment.book;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the modules that register AppointmentBookViewModel. The private constructor blocks
 * instances.
 */
public final class AppointmentBookViewModel_HiltModules {
  private AppointmentBookViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppointmentBookViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppointmentBookViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is only a marker; the key's presence in the set is what registers the class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AppointmentBookViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
