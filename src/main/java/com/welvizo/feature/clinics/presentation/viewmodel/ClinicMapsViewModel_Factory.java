/*
 * Supplies ClinicMapsViewModel instances from a dispatcher provider and a clinics use-case
 * provider. get() resolves both on every call and passes them to newInstance, the only constructor
 * call here. create wraps the constructor, and newInstance serves callers that already hold the
 * values.
 */
package com.welvizo.feature.clinics.presentation.viewmodel;

import com.welvizo.insurer.sdk.clinics.domain.usecase.ClinicsUseCase;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicMapsViewModel_Factory implements Factory<ClinicMapsViewModel> {
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<ClinicsUseCase> clinicMapsUseCaseProvider;

  public ClinicMapsViewModel_Factory(Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<ClinicsUseCase> clinicMapsUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.clinicMapsUseCaseProvider = clinicMapsUseCaseProvider;
  }

  @Override
  public ClinicMapsViewModel get() {
    // Each call asks both providers again, so whether two view models share a dispatcher or use
    // case depends on how those providers are scoped.
    return newInstance(dispatcherProvider.get(), clinicMapsUseCaseProvider.get());
  }

  public static ClinicMapsViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<ClinicsUseCase> clinicMapsUseCaseProvider) {
    return new ClinicMapsViewModel_Factory(dispatcherProvider, clinicMapsUseCaseProvider);
  }

  public static ClinicMapsViewModel newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      ClinicsUseCase clinicMapsUseCase) {
    return new ClinicMapsViewModel(dispatcherProvider, clinicMapsUseCase);
  }
}
