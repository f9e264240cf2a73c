/*
 * Registers ContactViewModelV4 in Hilt's ViewModel maps by its class key. BindsModule maps that
 * key to the ViewModel, and KeyModule adds the same key with true to the key set.
 */
package com.welvizo.feature.membership.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContactViewModelV4_HiltModules {
  private ContactViewModelV4_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ContactViewModelV4.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ContactViewModelV4 vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the presence of the class key matters, and it must match the
     * key in BindsModule.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ContactViewModelV4.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
