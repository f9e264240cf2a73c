/*
 * Builds RegisterDependantViewModel for Dagger. get pulls a DependantUseCase and a
 * CoroutinesDispatcherProvider from the stored providers and hands both to newInstance, which
 * calls the view model's constructor. create wraps the two providers in a new factory. newInstance
 * can also be called directly when both dependencies are already at hand.
 */
package com.welvizo.feature.dependant.viewmodel;

import com.welvizo.insurer.sdk.dependent.domain.usecase.DependantUseCase;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterDependantViewModel_Factory implements Factory<RegisterDependantViewModel> {
  private final Provider<DependantUseCase> dependantUseCaseProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public RegisterDependantViewModel_Factory(Provider<DependantUseCase> dependantUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.dependantUseCaseProvider = dependantUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RegisterDependantViewModel get() {
    // Both providers are queried on every call, so whether these instances are shared across view
    // models depends on how the providers are scoped.
    return newInstance(dependantUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static RegisterDependantViewModel_Factory create(
      Provider<DependantUseCase> dependantUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new RegisterDependantViewModel_Factory(dependantUseCaseProvider, dispatcherProvider);
  }

  public static RegisterDependantViewModel newInstance(DependantUseCase dependantUseCase,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return new RegisterDependantViewModel(dependantUseCase, dispatcherProvider);
  }
}
