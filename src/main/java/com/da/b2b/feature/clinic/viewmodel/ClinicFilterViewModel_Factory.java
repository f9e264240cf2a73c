/*
 * Builds ClinicFilterViewModel for Dagger from four held providers: the specialities and zones use
 * cases, local storage, and a coroutines dispatcher provider. The constructor and create only
 * store the providers. get pulls one value from each provider and passes them to newInstance,
 * which calls the view model's constructor. Argument order must match that constructor in both get
 * and newInstance.
 */
package com.da.b2b.feature.clinic.viewmodel;

import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetSpecialitiesUseCase;
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetZonesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicFilterViewModel_Factory implements Factory<ClinicFilterViewModel> {
  private final Provider<GetSpecialitiesUseCase> getSpecialitiesUseCaseProvider;

  private final Provider<GetZonesUseCase> getZonesUseCaseProvider;

  private final Provider<Nb2bLocalStorage> localStorageProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public ClinicFilterViewModel_Factory(
      Provider<GetSpecialitiesUseCase> getSpecialitiesUseCaseProvider,
      Provider<GetZonesUseCase> getZonesUseCaseProvider,
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.getSpecialitiesUseCaseProvider = getSpecialitiesUseCaseProvider;
    this.getZonesUseCaseProvider = getZonesUseCaseProvider;
    this.localStorageProvider = localStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ClinicFilterViewModel get() {
    // Every provider is asked again on each call, in parameter order. Whether the new view model
    // shares these dependencies with other objects depends on how each provider is scoped.
    return newInstance(getSpecialitiesUseCaseProvider.get(), getZonesUseCaseProvider.get(), localStorageProvider.get(), dispatcherProvider.get());
  }

  public static ClinicFilterViewModel_Factory create(
      Provider<GetSpecialitiesUseCase> getSpecialitiesUseCaseProvider,
      Provider<GetZonesUseCase> getZonesUseCaseProvider,
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new ClinicFilterViewModel_Factory(getSpecialitiesUseCaseProvider, getZonesUseCaseProvider, localStorageProvider, dispatcherProvider);
  }

  /**
   * Use when all four dependencies are already at hand; it does no provider lookup and passes them
   * straight to the constructor.
   */
  public static ClinicFilterViewModel newInstance(
      GetSpecialitiesUseCase getSpecialitiesUseCase, GetZonesUseCase getZonesUseCase,
      Nb2bLocalStorage localStorage, CoroutinesDispatcherProvider dispatcher) {
    return new ClinicFilterViewModel(getSpecialitiesUseCase, getZonesUseCase, localStorage, dispatcher);
  }
}
