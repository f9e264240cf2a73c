/*
 * Registers FsaBalanceViewModel with Hilt's view model multibindings. BindsModule maps the class
 * key to the instance as a ViewModel, and KeyModule adds the same class key to the key set, with
 * true serving only as a presence marker.
 */
package com.welvizo.feature.balance.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FsaBalanceViewModel_HiltModules {
    /**
     * The private constructor leaves this class as a container for the two modules.
     */
    private FsaBalanceViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(FsaBalanceViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(FsaBalanceViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(FsaBalanceViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
