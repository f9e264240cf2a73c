/*
 * Builds SettingsViewModel instances from five stored providers: biometric authenticator, local
 * storage, app config model, auth use case and dispatcher provider. The constructor and create
 * only keep the providers. Each get resolves all five anew and forwards them to newInstance, so
 * every get returns a new view model. newInstance is the single place that calls the view model's
 * constructor.
 */
package com.welvizo.feature.membership.settings.viewmodel;

import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.iam.domain.biometric.AdeptBiometricAuthenticator;
import com.da.nb2b.insurer.sdk.iam.domain.usecase.AuthUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<AdeptBiometricAuthenticator> biometricAuthenticatorProvider;

  private final Provider<Nb2bLocalStorage> localStorageProvider;

  private final Provider<Nb2bAppConfigModel> appConfigModelProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  /**
   * Only stores the providers; none is queried until get runs.
   */
  public SettingsViewModel_Factory(Provider<AdeptBiometricAuthenticator> biometricAuthenticatorProvider,
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<Nb2bAppConfigModel> appConfigModelProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.biometricAuthenticatorProvider = biometricAuthenticatorProvider;
    this.localStorageProvider = localStorageProvider;
    this.appConfigModelProvider = appConfigModelProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Providers are resolved in the constructor's parameter order; any exception thrown by one
    // propagates and no view model is built.
    return newInstance(biometricAuthenticatorProvider.get(), localStorageProvider.get(), appConfigModelProvider.get(), authUseCaseProvider.get(), dispatcherProvider.get());
  }

  /**
   * Same effect as the constructor, offered as a static entry point.
   */
  public static SettingsViewModel_Factory create(
      Provider<AdeptBiometricAuthenticator> biometricAuthenticatorProvider,
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<Nb2bAppConfigModel> appConfigModelProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new SettingsViewModel_Factory(biometricAuthenticatorProvider, localStorageProvider, appConfigModelProvider, authUseCaseProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold all five dependencies skip providers; the arguments are passed
   * to the constructor in the same order.
   */
  public static SettingsViewModel newInstance(AdeptBiometricAuthenticator biometricAuthenticator,
      Nb2bLocalStorage localStorage, Nb2bAppConfigModel appConfigModel,
      AuthUseCase authUseCase, CoroutinesDispatcherProvider dispatcherProvider) {
    return new SettingsViewModel(biometricAuthenticator, localStorage, appConfigModel, authUseCase, dispatcherProvider);
  }
}
