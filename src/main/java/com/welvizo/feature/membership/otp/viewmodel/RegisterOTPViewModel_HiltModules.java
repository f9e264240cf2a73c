/*
 * Registers RegisterOTPViewModel in Hilt's view-model maps through two Dagger modules that both
 * use the view model's class as the key.
 */
package com.welvizo.feature.membership.otp.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RegisterOTPViewModel_HiltModules {
  private RegisterOTPViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model under its class key as a plain ViewModel, so Hilt's view-model map can
     * find it by that class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RegisterOTPViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegisterOTPViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to the key set. Only the key's presence is used, and the value is
     * always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RegisterOTPViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
