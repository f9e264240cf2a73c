/*
 * Dagger factory for AppointmentBookViewModel. create() stores a dispatcher provider and a
 * use-case provider. get() pulls one value from each and passes both to newInstance(), which only
 * calls the constructor. Callers that already have both objects can call newInstance() directly
 * and skip the providers.
 */
package com.welvizo.feature.appointment.book;

import com.welvizo.insurer.sdk.appointment.domain.usecase.AppointmentUseCase;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates the view model from two providers. Every get() builds a new instance, because nothing
 * here caches one.
 */
public final class AppointmentBookViewModel_Factory implements Factory<AppointmentBookViewModel> {
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<AppointmentUseCase> appointmentUseCaseProvider;

  public AppointmentBookViewModel_Factory(Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<AppointmentUseCase> appointmentUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.appointmentUseCaseProvider = appointmentUseCaseProvider;
  }

  @Override
  public AppointmentBookViewModel get() {
    // Both providers are called again on every get(), dispatcher first, in the constructor's
    // argument order.
    return newInstance(dispatcherProvider.get(), appointmentUseCaseProvider.get());
  }

  public static AppointmentBookViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<AppointmentUseCase> appointmentUseCaseProvider) {
    return new AppointmentBookViewModel_Factory(dispatcherProvider, appointmentUseCaseProvider);
  }

  /**
   * The arguments must stay in the view model constructor's order, dispatcher then use case,
   * because the call below forwards them positionally.
   */
  public static AppointmentBookViewModel newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      AppointmentUseCase appointmentUseCase) {
    return new AppointmentBookViewModel(dispatcherProvider, appointmentUseCase);
  }
}
