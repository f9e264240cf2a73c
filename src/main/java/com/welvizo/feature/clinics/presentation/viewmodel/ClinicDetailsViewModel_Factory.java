/*
 * Supplies ClinicDetailsViewModel instances to the dependency graph from three providers: a
 * coroutine dispatcher provider, the clinics use case and the network config. get() resolves each
 * provider and hands the values to newInstance, the one place that calls the constructor. create
 * is a static alias for the constructor. newInstance can also be called directly with plain values
 * when no providers are involved.
 */
package com.welvizo.feature.clinics.presentation.viewmodel;

import com.welvizo.insurer.sdk.clinics.domain.usecase.ClinicsUseCase;
import com.welvizo.insurer.sdk.core.network.model.NetworkConfigModel;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ClinicDetailsViewModel; every get() asks the providers again, so any sharing depends
 * on how the providers are scoped.
 */
public final class ClinicDetailsViewModel_Factory implements Factory<ClinicDetailsViewModel> {
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<ClinicsUseCase> clinicMapsUseCaseProvider;

  private final Provider<NetworkConfigModel> networkConfigModelProvider;

  public ClinicDetailsViewModel_Factory(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<ClinicsUseCase> clinicMapsUseCaseProvider,
      Provider<NetworkConfigModel> networkConfigModelProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.clinicMapsUseCaseProvider = clinicMapsUseCaseProvider;
    this.networkConfigModelProvider = networkConfigModelProvider;
  }

  /**
   * Java evaluates the three get() calls left to right, so if one provider throws, the providers
   * after it are not asked.
   */
  @Override
  public ClinicDetailsViewModel get() {
    // Arguments follow the constructor order: dispatcher, the use case, then the network config.
    return newInstance(dispatcherProvider.get(), clinicMapsUseCaseProvider.get(), networkConfigModelProvider.get());
  }

  public static ClinicDetailsViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<ClinicsUseCase> clinicMapsUseCaseProvider,
      Provider<NetworkConfigModel> networkConfigModelProvider) {
    // Returns a new factory on every call, and nothing is cached here.
    return new ClinicDetailsViewModel_Factory(dispatcherProvider, clinicMapsUseCaseProvider, networkConfigModelProvider);
  }

  public static ClinicDetailsViewModel newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      ClinicsUseCase clinicMapsUseCase, NetworkConfigModel networkConfigModel) {
    return new ClinicDetailsViewModel(dispatcherProvider, clinicMapsUseCase, networkConfigModel);
  }
}
