/*
 * Registers InstructionViewModel with Hilt's view model multibindings in two parts. BindsModule
 * puts the view model into the map under its class key, typed as ViewModel. KeyModule adds the
 * same class key to the key-set map with the value true. The private constructors stop these
 * holders from being instantiated.
 */
package com.welvizo.feature.instruction.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InstructionViewModel_HiltModules {
  private InstructionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InstructionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InstructionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InstructionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Returns true in every case; no choice is made here.
      return true;
    }
  }
}
