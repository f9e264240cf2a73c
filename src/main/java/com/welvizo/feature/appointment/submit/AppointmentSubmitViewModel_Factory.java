/*
 * Builds AppointmentSubmitViewModel instances for Dagger from three providers: one for the
 * coroutine dispatcher provider, one for the appointment use case and one for the dependant use
 * case. The constructor or create stores the providers. Each get call pulls one value from every
 * provider and passes them, in that order, to newInstance, which calls the view model constructor.
 */
package com.welvizo.feature.appointment.submit;

import com.welvizo.insurer.sdk.appointment.domain.usecase.AppointmentUseCase;
import com.welvizo.insurer.sdk.dependent.domain.usecase.DependantUseCase;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentSubmitViewModel_Factory implements Factory<AppointmentSubmitViewModel> {
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<AppointmentUseCase> appointmentUseCaseProvider;

  private final Provider<DependantUseCase> dependantUseCaseProvider;

  public AppointmentSubmitViewModel_Factory(Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<AppointmentUseCase> appointmentUseCaseProvider,
      Provider<DependantUseCase> dependantUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.appointmentUseCaseProvider = appointmentUseCaseProvider;
    this.dependantUseCaseProvider = dependantUseCaseProvider;
  }

  @Override
  public AppointmentSubmitViewModel get() {
    // Each call asks all three providers again, so whether two view models share a dependency
    // depends on how each provider is scoped, not on this factory.
    return newInstance(dispatcherProvider.get(), appointmentUseCaseProvider.get(), dependantUseCaseProvider.get());
  }

  public static AppointmentSubmitViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<AppointmentUseCase> appointmentUseCaseProvider,
      Provider<DependantUseCase> dependantUseCaseProvider) {
    return new AppointmentSubmitViewModel_Factory(dispatcherProvider, appointmentUseCaseProvider, dependantUseCaseProvider);
  }

  /**
   * Static path that skips the providers, for a caller that already holds the three dependencies.
   */
  public static AppointmentSubmitViewModel newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      AppointmentUseCase appointmentUseCase, DependantUseCase dependantUseCase) {
    return new AppointmentSubmitViewModel(dispatcherProvider, appointmentUseCase, dependantUseCase);
  }
}
