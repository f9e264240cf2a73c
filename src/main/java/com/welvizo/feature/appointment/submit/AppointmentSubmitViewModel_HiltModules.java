/*
 * Registers AppointmentSubmitViewModel in Hilt's view model maps through two Dagger modules that
 * use the same lazy class key. KeyModule adds the class to the key set, and BindsModule binds the
 * instance as a ViewModel entry.
 */
package com.welvizo.feature.appointment.submit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppointmentSubmitViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private AppointmentSubmitViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppointmentSubmitViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed; only the presence of the key in the set matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppointmentSubmitViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppointmentSubmitViewModel vm);
  }
}
