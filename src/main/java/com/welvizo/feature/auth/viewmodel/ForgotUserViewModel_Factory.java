/*
 * Builds ForgotUserViewModel instances from three providers, one for each constructor argument.
 * get() asks every provider for a value in the order dispatcher, country use case, forgot-user use
 * case, and passes the values to newInstance, which calls the constructor. create() wraps the
 * three providers in a new factory. newInstance serves callers that already hold the values.
 */
package com.welvizo.feature.auth.viewmodel;

import com.welvizo.insurer.sdk.auth.domain.usecase.ForgotUserUseCase;
import com.welvizo.insurer.sdk.country.domain.usecase.CountryUseCase;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotUserViewModel_Factory implements Factory<ForgotUserViewModel> {
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<CountryUseCase> countryUseCaseProvider;

  private final Provider<ForgotUserUseCase> forgotUserUseCaseProvider;

  public ForgotUserViewModel_Factory(Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<CountryUseCase> countryUseCaseProvider,
      Provider<ForgotUserUseCase> forgotUserUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.countryUseCaseProvider = countryUseCaseProvider;
    this.forgotUserUseCaseProvider = forgotUserUseCaseProvider;
  }

  @Override
  public ForgotUserViewModel get() {
    // A new view model is built on every call; this factory keeps nothing between calls.
    return newInstance(dispatcherProvider.get(), countryUseCaseProvider.get(), forgotUserUseCaseProvider.get());
  }

  public static ForgotUserViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<CountryUseCase> countryUseCaseProvider,
      Provider<ForgotUserUseCase> forgotUserUseCaseProvider) {
    return new ForgotUserViewModel_Factory(dispatcherProvider, countryUseCaseProvider, forgotUserUseCaseProvider);
  }

  /**
   * The argument order must match the view model's constructor: dispatcher provider, country use
   * case, forgot-user use case.
   */
  public static ForgotUserViewModel newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      CountryUseCase countryUseCase, ForgotUserUseCase forgotUserUseCase) {
    return new ForgotUserViewModel(dispatcherProvider, countryUseCase, forgotUserUseCase);
  }
}
