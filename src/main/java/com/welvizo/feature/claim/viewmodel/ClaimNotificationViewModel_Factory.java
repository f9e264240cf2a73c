/*
 * Builds ClaimNotificationViewModel instances from two providers, the claim use case and a
 * coroutine dispatcher provider, with no dependant or upload use case. create wraps the providers
 * once, and each get draws from both providers and calls the constructor through newInstance.
 */
package com.welvizo.feature.claim.viewmodel;

import com.welvizo.insurer.sdk.claim.domain.usecase.ClaimUseCase;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimNotificationViewModel_Factory implements Factory<ClaimNotificationViewModel> {
  private final Provider<ClaimUseCase> claimUseCaseProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  /**
   * Nothing is resolved here; a null provider is noticed only when get runs.
   */
  public ClaimNotificationViewModel_Factory(Provider<ClaimUseCase> claimUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.claimUseCaseProvider = claimUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ClaimNotificationViewModel get() {
    // Claim use case first, then dispatcher, matching the constructor; each call makes a new view
    // model.
    return newInstance(claimUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static ClaimNotificationViewModel_Factory create(
      Provider<ClaimUseCase> claimUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new ClaimNotificationViewModel_Factory(claimUseCaseProvider, dispatcherProvider);
  }

  public static ClaimNotificationViewModel newInstance(ClaimUseCase claimUseCase,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return new ClaimNotificationViewModel(claimUseCase, dispatcherProvider);
  }
}
