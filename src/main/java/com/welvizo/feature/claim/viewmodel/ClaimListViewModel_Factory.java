/*
 * Builds ClaimListViewModel instances for the Dagger graph from three providers: the dependant and
 * claim use cases and a coroutine dispatcher provider. create wraps the providers once, and each
 * get draws one value from each provider and passes them through newInstance to the constructor.
 */
package com.welvizo.feature.claim.viewmodel;

import com.welvizo.insurer.sdk.claim.domain.usecase.ClaimUseCase;
import com.welvizo.insurer.sdk.dependent.domain.usecase.DependantUseCase;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimListViewModel_Factory implements Factory<ClaimListViewModel> {
  private final Provider<DependantUseCase> dependantUseCaseProvider;

  private final Provider<ClaimUseCase> claimUseCaseProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  /**
   * Keeps the providers unresolved; a null or failing provider surfaces only when get runs.
   */
  public ClaimListViewModel_Factory(Provider<DependantUseCase> dependantUseCaseProvider,
      Provider<ClaimUseCase> claimUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.dependantUseCaseProvider = dependantUseCaseProvider;
    this.claimUseCaseProvider = claimUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ClaimListViewModel get() {
    // The providers are queried left to right, giving one fresh ClaimListViewModel per call.
    return newInstance(dependantUseCaseProvider.get(), claimUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static ClaimListViewModel_Factory create(
      Provider<DependantUseCase> dependantUseCaseProvider,
      Provider<ClaimUseCase> claimUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new ClaimListViewModel_Factory(dependantUseCaseProvider, claimUseCaseProvider, dispatcherProvider);
  }

  /**
   * The one constructor call, shared by get and by callers that already hold the three
   * dependencies.
   */
  public static ClaimListViewModel newInstance(DependantUseCase dependantUseCase,
      ClaimUseCase claimUseCase, CoroutinesDispatcherProvider dispatcherProvider) {
    return new ClaimListViewModel(dependantUseCase, claimUseCase, dispatcherProvider);
  }
}
