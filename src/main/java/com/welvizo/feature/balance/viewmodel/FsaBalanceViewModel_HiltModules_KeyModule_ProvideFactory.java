/*
 * Supplies KeyModule's boolean as a Dagger Factory: get boxes the value from provide, which
 * delegates to KeyModule.provide, and create returns one shared instance.
 */
package com.welvizo.feature.balance.viewmodel;

import dagger.internal.Factory;

public final class FsaBalanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static FsaBalanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return FsaBalanceViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Holder idiom: INSTANCE is built on the first call to create, and class initialization makes
     * that thread-safe.
     */
    private static final class InstanceHolder {
        private static final FsaBalanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FsaBalanceViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
