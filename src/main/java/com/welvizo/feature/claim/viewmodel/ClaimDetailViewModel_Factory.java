/*
 * Builds ClaimDetailViewModel instances for the Dagger graph from four providers: the dependant,
 * claim and upload use cases and a coroutine dispatcher provider. The graph calls create once to
 * wrap its providers, then calls get whenever it needs a view model. get draws one value from each
 * provider and passes them to newInstance, which calls the constructor.
 */
package com.welvizo.feature.claim.viewmodel;

import com.welvizo.insurer.sdk.claim.domain.usecase.ClaimUseCase;
import com.welvizo.insurer.sdk.dependent.domain.usecase.DependantUseCase;
import com.welvizo.insurer.sdk.upload.domain.UploadUseCase;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimDetailViewModel_Factory implements Factory<ClaimDetailViewModel> {
  private final Provider<DependantUseCase> dependantUseCaseProvider;

  private final Provider<ClaimUseCase> claimUseCaseProvider;

  private final Provider<UploadUseCase> uploadUseCaseProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  /**
   * Only stores the providers and resolves nothing yet, so a null or failing provider shows up
   * only when get runs.
   */
  public ClaimDetailViewModel_Factory(Provider<DependantUseCase> dependantUseCaseProvider,
      Provider<ClaimUseCase> claimUseCaseProvider, Provider<UploadUseCase> uploadUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.dependantUseCaseProvider = dependantUseCaseProvider;
    this.claimUseCaseProvider = claimUseCaseProvider;
    this.uploadUseCaseProvider = uploadUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ClaimDetailViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // order, and each call returns a new view model.
    return newInstance(dependantUseCaseProvider.get(), claimUseCaseProvider.get(), uploadUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static ClaimDetailViewModel_Factory create(
      Provider<DependantUseCase> dependantUseCaseProvider,
      Provider<ClaimUseCase> claimUseCaseProvider, Provider<UploadUseCase> uploadUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new ClaimDetailViewModel_Factory(dependantUseCaseProvider, claimUseCaseProvider, uploadUseCaseProvider, dispatcherProvider);
  }

  public static ClaimDetailViewModel newInstance(DependantUseCase dependantUseCase,
      ClaimUseCase claimUseCase, UploadUseCase uploadUseCase,
      CoroutinesDispatcherProvider dispatcher) {
    return new ClaimDetailViewModel(dependantUseCase, claimUseCase, uploadUseCase, dispatcher);
  }
}
