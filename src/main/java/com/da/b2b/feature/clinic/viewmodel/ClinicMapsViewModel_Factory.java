/*
 * Creates ClinicMapsViewModel for Dagger from two providers: one for the coroutines dispatcher
 * provider and one for the location search use case. get reads both providers and forwards the
 * values to newInstance, which runs the view model constructor. create and the constructor only
 * keep the providers.
 */
package com.da.b2b.feature.clinic.viewmodel;

import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.provider.domain.usecase.SearchLocationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicMapsViewModel_Factory implements Factory<ClinicMapsViewModel> {
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<SearchLocationsUseCase> searchLocationsUseCaseProvider;

  public ClinicMapsViewModel_Factory(Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<SearchLocationsUseCase> searchLocationsUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.searchLocationsUseCaseProvider = searchLocationsUseCaseProvider;
  }

  @Override
  public ClinicMapsViewModel get() {
    // Both providers are asked on each call, dispatcher first, then the search use case, matching
    // the constructor's parameter order. A new view model results every time.
    return newInstance(dispatcherProvider.get(), searchLocationsUseCaseProvider.get());
  }

  public static ClinicMapsViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<SearchLocationsUseCase> searchLocationsUseCaseProvider) {
    return new ClinicMapsViewModel_Factory(dispatcherProvider, searchLocationsUseCaseProvider);
  }

  /**
   * Builds the view model from values already in hand, bypassing the providers entirely.
   */
  public static ClinicMapsViewModel newInstance(CoroutinesDispatcherProvider dispatcher,
      SearchLocationsUseCase searchLocationsUseCase) {
    return new ClinicMapsViewModel(dispatcher, searchLocationsUseCase);
  }
}
