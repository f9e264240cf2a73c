/*
 * Registers ECardViewModel with Hilt's view model support through two Dagger modules: BindsModule
 * puts the class into the view model map under a lazy class key, and KeyModule adds the same key
 * to the key set.
 */
package com.welvizo.feature.ecard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ECardViewModel_HiltModules {
  private ECardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ECardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ECardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ECardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {

      // Always true; the class key is what this entry contributes.
      return true;
    }
  }
}
