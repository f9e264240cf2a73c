/*
 * Registers NotificationListViewModel in two Hilt maps keyed by its class. BindsModule binds the
 * view model as a ViewModel under the HiltViewModelMap qualifier. KeyModule adds an entry of true
 * to the key set, marking the class as present.
 */
package com.welvizo.feature.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationListViewModel_HiltModules {
  /**
   * Only a holder for the nested modules, so it is never instantiated.
   */
  private NotificationListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
