/*
 * Declares two Dagger modules that register NotificationViewModel with Hilt's view model lookup,
 * both keyed by the view model class via LazyClassKey.
 */
package com.welvizo.feature.membership.notification.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationViewModel_HiltModules {
  private NotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injectable NotificationViewModel into the ViewModel map under its class key, so it
     * can be retrieved by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NotificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class key to the key set. The value is always true, and only the key's
     * presence is used.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NotificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
