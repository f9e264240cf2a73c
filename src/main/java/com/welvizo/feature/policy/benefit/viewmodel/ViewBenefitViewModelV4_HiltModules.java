/*
 * Registers the benefit view model under its class key in the view model maps. KeyModule adds a
 * constant true entry to the key set, which marks the class as an injectable view model.
 * BindsModule maps the same key to the view model instance, bound as ViewModel.
 */
package com.welvizo.feature.policy.benefit.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/** Generated Hilt module. */
public final class ViewBenefitViewModelV4_HiltModules {
  private ViewBenefitViewModelV4_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ViewBenefitViewModelV4.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ViewBenefitViewModelV4.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ViewBenefitViewModelV4 vm);
  }
}
