/*
 * Supplies LogsListViewModel instances through the Dagger Factory interface. It keeps one Provider
 * for each constructor argument. On every get it pulls a value from each Provider and passes the
 * values to newInstance. The static create builds the factory from the three Providers. The static
 * newInstance constructs the view model directly when the dependencies are already resolved.
 */
package com.welvizo.feature.log.viewmodel;

import com.welvizo.insurer.sdk.dependent.domain.usecase.DependantUseCase;
import com.welvizo.insurer.sdk.log.domain.usecase.LogUseCase;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogsListViewModel_Factory implements Factory<LogsListViewModel> {
  private final Provider<DependantUseCase> dependantUseCaseProvider;

  private final Provider<LogUseCase> logUseCaseProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public LogsListViewModel_Factory(Provider<DependantUseCase> dependantUseCaseProvider,
      Provider<LogUseCase> logUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.dependantUseCaseProvider = dependantUseCaseProvider;
    this.logUseCaseProvider = logUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LogsListViewModel get() {
    // Every call asks each Provider afresh and returns a new view model, so any sharing of the use
    // cases depends on how their Providers are scoped. The argument order here must match the
    // newInstance signature.
    return newInstance(dependantUseCaseProvider.get(), logUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static LogsListViewModel_Factory create(
      Provider<DependantUseCase> dependantUseCaseProvider,
      Provider<LogUseCase> logUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new LogsListViewModel_Factory(dependantUseCaseProvider, logUseCaseProvider, dispatcherProvider);
  }

  public static LogsListViewModel newInstance(DependantUseCase dependantUseCase,
      LogUseCase logUseCase, CoroutinesDispatcherProvider dispatcherProvider) {
    // The parameter order mirrors the LogsListViewModel constructor, and reordering either one
    // breaks the other.
    return new LogsListViewModel(dependantUseCase, logUseCase, dispatcherProvider);
  }
}
