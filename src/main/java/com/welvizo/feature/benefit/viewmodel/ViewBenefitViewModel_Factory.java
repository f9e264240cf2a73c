/*
 * Builds ViewBenefitViewModel instances for the dependency graph. The constructor stores two
 * Providers. On every call, get() asks each Provider for its value and passes both to newInstance,
 * which calls the ViewModel constructor directly. Whether successive ViewModels share a repository
 * or dispatcher provider therefore depends on how those Providers are scoped. create() wires the
 * Providers into a new factory, and newInstance can be called alone when both dependencies are
 * already in hand.
 */
package com.welvizo.feature.benefit.viewmodel;

import com.welvizo.insurer.sdk.benefit.domain.repository.ViewBenefitRepository;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewBenefitViewModel_Factory implements Factory<ViewBenefitViewModel> {
  private final Provider<ViewBenefitRepository> viewBenefitRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public ViewBenefitViewModel_Factory(
      Provider<ViewBenefitRepository> viewBenefitRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.viewBenefitRepositoryProvider = viewBenefitRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ViewBenefitViewModel get() {
    // Both Providers are queried here rather than in the constructor, so resolving dependencies
    // waits until a ViewModel is actually requested.
    return newInstance(viewBenefitRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ViewBenefitViewModel_Factory create(
      Provider<ViewBenefitRepository> viewBenefitRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new ViewBenefitViewModel_Factory(viewBenefitRepositoryProvider, dispatcherProvider);
  }

  public static ViewBenefitViewModel newInstance(ViewBenefitRepository viewBenefitRepository,
      CoroutinesDispatcherProvider dispatcher) {
    return new ViewBenefitViewModel(viewBenefitRepository, dispatcher);
  }
}
