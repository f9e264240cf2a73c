/*
 * Registers FsaBalanceViewModel with the Hilt view-model map. BindsModule maps the class key to
 * the instance, typed as ViewModel. KeyModule adds the same key to a separate key set, which marks
 * the class as available for injection.
 */
package com.welvizo.feature.policy.fsa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = FsaBalanceViewModel.class
)
public final class FsaBalanceViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private FsaBalanceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FsaBalanceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FsaBalanceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FsaBalanceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence counts; the value is a fixed marker.
      return true;
    }
  }
}
