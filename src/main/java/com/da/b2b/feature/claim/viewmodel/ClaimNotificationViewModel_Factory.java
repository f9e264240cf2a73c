/*
 * Builds a ClaimNotificationViewModel from two dependencies obtained through Dagger providers. The
 * providers are stored at construction, or by create(), and are read only when get() runs. get()
 * fetches both values and passes them to newInstance, which calls the view model constructor. No
 * instance is cached, so each get() creates a new view model.
 */
package com.da.b2b.feature.claim.viewmodel;

import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.claim.domain.usecase.GetClaimNotificationEmailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimNotificationViewModel_Factory implements Factory<ClaimNotificationViewModel> {
  private final Provider<GetClaimNotificationEmailUseCase> getClaimNotificationEmailUseCaseProvider;

  /**
   * A Provider despite its name; its get() returns the CoroutinesDispatcherProvider given to the
   * view model.
   */
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public ClaimNotificationViewModel_Factory(
      Provider<GetClaimNotificationEmailUseCase> getClaimNotificationEmailUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.getClaimNotificationEmailUseCaseProvider = getClaimNotificationEmailUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ClaimNotificationViewModel get() {
    // The email use case provider is queried before the dispatcher provider; if the first one
    // throws, the second is never called.
    return newInstance(getClaimNotificationEmailUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static ClaimNotificationViewModel_Factory create(
      Provider<GetClaimNotificationEmailUseCase> getClaimNotificationEmailUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    // Equivalent to the constructor; it exists so callers can build the factory through a static
    // method.
    return new ClaimNotificationViewModel_Factory(getClaimNotificationEmailUseCaseProvider, dispatcherProvider);
  }

  public static ClaimNotificationViewModel newInstance(
      GetClaimNotificationEmailUseCase getClaimNotificationEmailUseCase,
      CoroutinesDispatcherProvider dispatcherProvider) {
    // The two arguments must stay in the order of the ClaimNotificationViewModel constructor,
    // which this calls directly.
    return new ClaimNotificationViewModel(getClaimNotificationEmailUseCase, dispatcherProvider);
  }
}
