/*
 * Builds DashboardViewModel instances from seven providers, one for each constructor argument. The
 * constructor or the static create stores the providers. Each get() then takes one value from
 * every provider, in this order: biometric authenticator, dependant use case, auth use case,
 * notification use case, insurer model, dashboard use case, dispatcher provider. It passes them to
 * newInstance, which calls the view model constructor. The factory holds no state beyond the final
 * provider fields, so any reuse or scoping of the returned dependencies is decided by the
 * providers.
 */
package com.welvizo.feature.dashboard.viewmodel;

import com.welvizo.insurer.sdk.auth.domain.biometric.AdeptBiometricAuthenticator;
import com.welvizo.insurer.sdk.auth.domain.usecase.AuthUseCase;
import com.welvizo.insurer.sdk.dashboard.domain.DashboardUseCase;
import com.welvizo.insurer.sdk.dependent.domain.usecase.DependantUseCase;
import com.welvizo.insurer.sdk.model.InsurerModel;
import com.welvizo.insurer.sdk.notification.domain.usecase.NotificationUseCase;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * The provider fields are read only in get() and none is null-checked here, so a null provider
   * fails there with a NullPointerException rather than at construction.
   */
  private final Provider<AdeptBiometricAuthenticator> biometricAuthenticatorProvider;

  private final Provider<DependantUseCase> dependantUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  private final Provider<DashboardUseCase> dashboardUseCaseProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public DashboardViewModel_Factory(
      Provider<AdeptBiometricAuthenticator> biometricAuthenticatorProvider,
      Provider<DependantUseCase> dependantUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<InsurerModel> insurerModelProvider,
      Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.biometricAuthenticatorProvider = biometricAuthenticatorProvider;
    this.dependantUseCaseProvider = dependantUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.insurerModelProvider = insurerModelProvider;
    this.dashboardUseCaseProvider = dashboardUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DashboardViewModel get() {
    // A new DashboardViewModel is built on every call, and each call asks every provider again, so
    // two calls give two view models even when the providers return the same dependencies.
    return newInstance(biometricAuthenticatorProvider.get(), dependantUseCaseProvider.get(), authUseCaseProvider.get(), notificationUseCaseProvider.get(), insurerModelProvider.get(), dashboardUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<AdeptBiometricAuthenticator> biometricAuthenticatorProvider,
      Provider<DependantUseCase> dependantUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<InsurerModel> insurerModelProvider,
      Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new DashboardViewModel_Factory(biometricAuthenticatorProvider, dependantUseCaseProvider, authUseCaseProvider, notificationUseCaseProvider, insurerModelProvider, dashboardUseCaseProvider, dispatcherProvider);
  }

  /**
   * Takes dependencies that are already resolved, bypassing the providers; the argument order must
   * match the DashboardViewModel constructor it forwards to.
   */
  public static DashboardViewModel newInstance(
      AdeptBiometricAuthenticator biometricAuthenticator, DependantUseCase dependantUseCase,
      AuthUseCase authUseCase, NotificationUseCase notificationUseCase, InsurerModel insurerModel,
      DashboardUseCase dashboardUseCase, CoroutinesDispatcherProvider dispatcher) {
    return new DashboardViewModel(biometricAuthenticator, dependantUseCase, authUseCase, notificationUseCase, insurerModel, dashboardUseCase, dispatcher);
  }
}
