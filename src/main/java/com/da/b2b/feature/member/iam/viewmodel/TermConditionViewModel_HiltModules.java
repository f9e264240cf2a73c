/*
 * Registers TermConditionViewModel with Hilt's view model support. It adds two map entries keyed
 * by the view model class: BindsModule puts the instance binding into the view model map, and
 * KeyModule puts the class into the key set.
 */
package com.da.b2b.feature.member.iam.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules for ViewModel {@link TermConditionViewModel}.
 */
public final class TermConditionViewModel_HiltModules {
    private TermConditionViewModel_HiltModules() {
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(TermConditionViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(TermConditionViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(TermConditionViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The true value is only a placeholder; the key set records whether the class key is
            // present, not this value.
            return true;
        }
    }
}
