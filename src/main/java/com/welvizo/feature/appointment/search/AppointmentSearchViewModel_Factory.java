/*
 * Creates AppointmentSearchViewModel instances: get asks the stored provider for a
 * DependantUseCase and passes it to newInstance, which calls the constructor.
 */
package com.welvizo.feature.appointment.search;

import com.welvizo.insurer.sdk.dependent.domain.usecase.DependantUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentSearchViewModel_Factory implements Factory<AppointmentSearchViewModel> {
  private final Provider<DependantUseCase> dependantUseCaseProvider;

  /**
   * Keeps the provider, not a value, so each get obtains the use case from it again and builds a
   * new view model.
   */
  public AppointmentSearchViewModel_Factory(
      Provider<DependantUseCase> dependantUseCaseProvider) {
    this.dependantUseCaseProvider = dependantUseCaseProvider;
  }

  @Override
  public AppointmentSearchViewModel get() {
    return newInstance(dependantUseCaseProvider.get());
  }

  public static AppointmentSearchViewModel_Factory create(
      Provider<DependantUseCase> dependantUseCaseProvider) {
    return new AppointmentSearchViewModel_Factory(dependantUseCaseProvider);
  }

  public static AppointmentSearchViewModel newInstance(DependantUseCase dependantUseCase) {
    return new AppointmentSearchViewModel(dependantUseCase);
  }
}
