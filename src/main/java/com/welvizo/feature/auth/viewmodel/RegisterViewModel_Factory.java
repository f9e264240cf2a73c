/*
 * Builds RegisterViewModel instances for Dagger. The constructor stores four providers, and each
 * get() call takes one value from every provider and hands the four values to newInstance, which
 * calls the view model's constructor. create is a static way to wrap the same four providers in a
 * new factory, and newInstance lets a caller that already holds the dependencies skip the
 * providers.
 */
package com.welvizo.feature.auth.viewmodel;

import com.welvizo.insurer.sdk.AdeptInsurerSdk;
import com.welvizo.insurer.sdk.auth.domain.usecase.AuthUseCase;
import com.welvizo.insurer.sdk.country.domain.usecase.CountryUseCase;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<CountryUseCase> countryUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<AdeptInsurerSdk> sdkProvider;

  public RegisterViewModel_Factory(Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<CountryUseCase> countryUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<AdeptInsurerSdk> sdkProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.countryUseCaseProvider = countryUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.sdkProvider = sdkProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Every call asks each provider again, so whether two view models share a dependency depends
    // on that provider's scope; the argument order has to match the RegisterViewModel constructor.
    return newInstance(dispatcherProvider.get(), countryUseCaseProvider.get(), authUseCaseProvider.get(), sdkProvider.get());
  }

  public static RegisterViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<CountryUseCase> countryUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<AdeptInsurerSdk> sdkProvider) {
    return new RegisterViewModel_Factory(dispatcherProvider, countryUseCaseProvider, authUseCaseProvider, sdkProvider);
  }

  public static RegisterViewModel newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      CountryUseCase countryUseCase, AuthUseCase authUseCase, AdeptInsurerSdk sdk) {
    return new RegisterViewModel(dispatcherProvider, countryUseCase, authUseCase, sdk);
  }
}
