/*
 * Creates AppointmentListViewModel instances from three providers. create stores the providers,
 * and get pulls one value from each, in the order dispatcher, use case, storage, and passes them
 * to newInstance. newInstance is the single place that calls the constructor.
 */
package com.welvizo.feature.appointment.search;

import com.welvizo.insurer.sdk.appointment.domain.usecase.AppointmentUseCase;
import com.welvizo.insurer.sdk.core.persistent.CommonStorage;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentListViewModel_Factory implements Factory<AppointmentListViewModel> {
  /**
   * Providers are held rather than values, so each get call asks them again, and whatever they
   * return goes to a new view model.
   */
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<AppointmentUseCase> appointmentUseCaseProvider;

  private final Provider<CommonStorage> commonStorageProvider;

  public AppointmentListViewModel_Factory(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<AppointmentUseCase> appointmentUseCaseProvider,
      Provider<CommonStorage> commonStorageProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.appointmentUseCaseProvider = appointmentUseCaseProvider;
    this.commonStorageProvider = commonStorageProvider;
  }

  @Override
  public AppointmentListViewModel get() {
    return newInstance(dispatcherProvider.get(), appointmentUseCaseProvider.get(), commonStorageProvider.get());
  }

  public static AppointmentListViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<AppointmentUseCase> appointmentUseCaseProvider,
      Provider<CommonStorage> commonStorageProvider) {
    return new AppointmentListViewModel_Factory(dispatcherProvider, appointmentUseCaseProvider, commonStorageProvider);
  }

  /**
   * Static, so code that already holds the three values can build the view model without any
   * providers.
   */
  public static AppointmentListViewModel newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      AppointmentUseCase appointmentUseCase, CommonStorage commonStorage) {
    return new AppointmentListViewModel(dispatcherProvider, appointmentUseCase, commonStorage);
  }
}
