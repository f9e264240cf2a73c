/*
 * Registers ProfileViewModelV4 in Hilt's ViewModel maps under its class key. BindsModule maps the
 * key to the ViewModel, and KeyModule adds the same key with true to the key set.
 */
package com.welvizo.feature.membership.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileViewModelV4_HiltModules {
  private ProfileViewModelV4_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileViewModelV4.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileViewModelV4 vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true and only the class key counts; that key has to match the one in
     * BindsModule.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProfileViewModelV4.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
