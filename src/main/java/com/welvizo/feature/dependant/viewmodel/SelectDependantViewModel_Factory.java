/*
 * Builds SelectDependantViewModel for Dagger from three dependencies: a DependantUseCase, a
 * DashboardUseCase and a CoroutinesDispatcherProvider. get pulls one value from each stored
 * provider and passes them to newInstance, which calls the view model's constructor in that same
 * order. create wraps three providers in a new factory. newInstance can be called directly when
 * the dependencies are already built.
 */
package com.welvizo.feature.dependant.viewmodel;

import com.welvizo.insurer.sdk.dashboard.domain.DashboardUseCase;
import com.welvizo.insurer.sdk.dependent.domain.usecase.DependantUseCase;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDependantViewModel_Factory implements Factory<SelectDependantViewModel> {
  private final Provider<DependantUseCase> dependantUseCaseProvider;

  private final Provider<DashboardUseCase> dashboardUseCaseProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public SelectDependantViewModel_Factory(Provider<DependantUseCase> dependantUseCaseProvider,
      Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.dependantUseCaseProvider = dependantUseCaseProvider;
    this.dashboardUseCaseProvider = dashboardUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SelectDependantViewModel get() {
    // Each provider is asked again on every call, so whether the use cases are shared between view
    // models depends on how those providers are scoped.
    return newInstance(dependantUseCaseProvider.get(), dashboardUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static SelectDependantViewModel_Factory create(
      Provider<DependantUseCase> dependantUseCaseProvider,
      Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new SelectDependantViewModel_Factory(dependantUseCaseProvider, dashboardUseCaseProvider, dispatcherProvider);
  }

  public static SelectDependantViewModel newInstance(DependantUseCase dependantUseCase,
      DashboardUseCase dashboardUseCase, CoroutinesDispatcherProvider dispatcherProvider) {
    return new SelectDependantViewModel(dependantUseCase, dashboardUseCase, dispatcherProvider);
  }
}
