/*
 * Supplies ClinicFilterViewModel instances from a clinics use-case provider and a dispatcher
 * provider. get() resolves both and passes them to newInstance, which calls the constructor.
 * create builds a new factory on every call, and newInstance can be used with plain values.
 */
package com.welvizo.feature.clinics.presentation.viewmodel;

import com.welvizo.insurer.sdk.clinics.domain.usecase.ClinicsUseCase;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicFilterViewModel_Factory implements Factory<ClinicFilterViewModel> {
  private final Provider<ClinicsUseCase> clinicUseCaseProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public ClinicFilterViewModel_Factory(Provider<ClinicsUseCase> clinicUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.clinicUseCaseProvider = clinicUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ClinicFilterViewModel get() {
    // The use case comes before the dispatcher here, the reverse of the details and maps
    // factories, matching this view model's constructor order.
    return newInstance(clinicUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static ClinicFilterViewModel_Factory create(
      Provider<ClinicsUseCase> clinicUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new ClinicFilterViewModel_Factory(clinicUseCaseProvider, dispatcherProvider);
  }

  public static ClinicFilterViewModel newInstance(ClinicsUseCase clinicUseCase,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return new ClinicFilterViewModel(clinicUseCase, dispatcherProvider);
  }
}
