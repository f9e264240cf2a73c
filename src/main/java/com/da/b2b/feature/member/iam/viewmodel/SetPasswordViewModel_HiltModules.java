/*
 * Makes SetPasswordViewModel visible to Hilt by binding the instance into the view model map and
 * flagging its key in the key set. Both modules use the same lazily loaded class key.
 */
package com.da.b2b.feature.member.iam.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SetPasswordViewModel_HiltModules {
  private SetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares the binding only; the instance itself comes from SetPasswordViewModel_Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SetPasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SetPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true marks the key as present for Hilt's lookup.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SetPasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
