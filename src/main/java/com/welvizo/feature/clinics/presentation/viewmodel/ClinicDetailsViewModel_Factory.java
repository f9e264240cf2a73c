package com.welvizo.feature.clinics.presentation.viewmodel;

import com.welvizo.insurer.sdk.clinics.domain.usecase.ClinicsUseCase;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ClinicDetailsViewModel; every get() asks both providers again, so any sharing depends
 * on how the providers are scoped.
 */
public final class ClinicDetailsViewModel_Factory implements Factory<ClinicDetailsViewModel> {
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<ClinicsUseCase> clinicMapsUseCaseProvider;

  public ClinicDetailsViewModel_Factory(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<ClinicsUseCase> clinicMapsUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.clinicMapsUseCaseProvider = clinicMapsUseCaseProvider;
  }

  @Override
  public ClinicDetailsViewModel get() {
    // Arguments follow the constructor order: dispatcher first, then the use case.
    return newInstance(dispatcherProvider.get(), clinicMapsUseCaseProvider.get());
  }

  public static ClinicDetailsViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<ClinicsUseCase> clinicMapsUseCaseProvider) {
    return new ClinicDetailsViewModel_Factory(dispatcherProvider, clinicMapsUseCaseProvider);
  }

  /**
   * Builds the view model from instances the caller already holds, without going through
   * providers.
   */
  public static ClinicDetailsViewModel newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      ClinicsUseCase clinicMapsUseCase) {
    return new ClinicDetailsViewModel(dispatcherProvider, clinicMapsUseCase);
  }
}
