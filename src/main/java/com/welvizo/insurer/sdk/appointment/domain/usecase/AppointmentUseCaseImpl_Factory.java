/*
 * Creates AppointmentUseCaseImpl objects from an AppointmentRepository provider, asking the
 * provider for a repository on each get() and passing it to newInstance, which calls the
 * constructor.
 */
package com.welvizo.insurer.sdk.appointment.domain.usecase;

import com.welvizo.insurer.sdk.appointment.domain.repository.AppointmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentUseCaseImpl_Factory implements Factory<AppointmentUseCaseImpl> {
  private final Provider<AppointmentRepository> repositoryProvider;

  public AppointmentUseCaseImpl_Factory(Provider<AppointmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppointmentUseCaseImpl get() {
    // A new use case is built per call, and it wraps whatever repository the provider returns at
    // that moment.
    return newInstance(repositoryProvider.get());
  }

  public static AppointmentUseCaseImpl_Factory create(
      Provider<AppointmentRepository> repositoryProvider) {
    return new AppointmentUseCaseImpl_Factory(repositoryProvider);
  }

  public static AppointmentUseCaseImpl newInstance(AppointmentRepository repository) {
    return new AppointmentUseCaseImpl(repository);
  }
}
