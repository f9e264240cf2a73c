/*
 * Builds FsaBalanceViewModel instances for Dagger from three providers: a dependant use case, a
 * balance use case and a coroutine dispatcher provider. create wraps the providers, and get pulls
 * one value from each and passes them to newInstance, which calls the view model constructor in
 * that same argument order. Each get call constructs a new view model; whether the dependencies
 * are shared between view models depends on the providers passed in.
 */
package com.welvizo.feature.balance.viewmodel;

import com.welvizo.insurer.sdk.balance.domain.usecase.BalanceUseCase;
import com.welvizo.insurer.sdk.dependent.domain.usecase.DependantUseCase;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FsaBalanceViewModel_Factory implements Factory<FsaBalanceViewModel> {
    private final Provider<DependantUseCase> dependantUseCaseProvider;

    private final Provider<BalanceUseCase> balanceUseCaseProvider;

    private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

    public FsaBalanceViewModel_Factory(Provider<DependantUseCase> dependantUseCaseProvider,
                                       Provider<BalanceUseCase> balanceUseCaseProvider,
                                       Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
        this.dependantUseCaseProvider = dependantUseCaseProvider;
        this.balanceUseCaseProvider = balanceUseCaseProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public FsaBalanceViewModel get() {
        // Asks each provider for a value on every call, so any scoping of the dependencies is
        // decided by those providers, not here.
        return newInstance(dependantUseCaseProvider.get(), balanceUseCaseProvider.get(), dispatcherProvider.get());
    }

    public static FsaBalanceViewModel_Factory create(
            Provider<DependantUseCase> dependantUseCaseProvider,
            Provider<BalanceUseCase> balanceUseCaseProvider,
            Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
        return new FsaBalanceViewModel_Factory(dependantUseCaseProvider, balanceUseCaseProvider, dispatcherProvider);
    }

    public static FsaBalanceViewModel newInstance(DependantUseCase duc, BalanceUseCase buc,
                           CoroutinesDispatcherProvider provider
    ) {
        return new FsaBalanceViewModel(duc, buc, provider);
    }
}
