/*
 * Registers ForgotUserViewModel with Hilt's view model lookup through two Dagger modules, both
 * keyed lazily by class name: one binds the instance and one marks the key as present.
 */
package com.da.b2b.feature.member.iam.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ForgotUserViewModel_HiltModules {
  private ForgotUserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds no code of its own: Dagger builds the view model from its factory and stores it under
     * the ViewModel type in the Hilt map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ForgotUserViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ForgotUserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the same class key into the key set with value true, so Hilt can tell the class is
     * injectable without creating it.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ForgotUserViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
