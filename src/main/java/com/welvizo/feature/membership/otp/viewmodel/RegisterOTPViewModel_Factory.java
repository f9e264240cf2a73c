/*
 * Builds RegisterOTPViewModel instances from four providers: a coroutine dispatcher source, a
 * countries use case, an OTP request use case and local storage. The get method takes one value
 * from each provider in constructor order and hands them to newInstance, which calls the
 * constructor directly. The create method only wraps the providers and builds nothing until get is
 * called.
 */
package com.welvizo.feature.membership.otp.viewmodel;

import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.membership.domain.usecase.RequestFeatureOtpUseCase;
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetCountriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterOTPViewModel_Factory implements Factory<RegisterOTPViewModel> {
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<GetCountriesUseCase> getCountryUseCaseProvider;

  private final Provider<RequestFeatureOtpUseCase> requestFeatureOtpUseCaseProvider;

  private final Provider<Nb2bLocalStorage> localStorageProvider;

  public RegisterOTPViewModel_Factory(Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<GetCountriesUseCase> getCountryUseCaseProvider,
      Provider<RequestFeatureOtpUseCase> requestFeatureOtpUseCaseProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getCountryUseCaseProvider = getCountryUseCaseProvider;
    this.requestFeatureOtpUseCaseProvider = requestFeatureOtpUseCaseProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public RegisterOTPViewModel get() {
    // The providers are queried on every get, so each call returns a new view model built from
    // whatever the providers supply at that moment.
    return newInstance(dispatcherProvider.get(), getCountryUseCaseProvider.get(), requestFeatureOtpUseCaseProvider.get(), localStorageProvider.get());
  }

  public static RegisterOTPViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<GetCountriesUseCase> getCountryUseCaseProvider,
      Provider<RequestFeatureOtpUseCase> requestFeatureOtpUseCaseProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    // Each call returns a new factory; the providers are stored, not invoked.
    return new RegisterOTPViewModel_Factory(dispatcherProvider, getCountryUseCaseProvider, requestFeatureOtpUseCaseProvider, localStorageProvider);
  }

  /**
   * Callers that already hold the four dependencies can build the view model here without any
   * providers. The argument order must match the view model's constructor.
   */
  public static RegisterOTPViewModel newInstance(
      CoroutinesDispatcherProvider dispatcherProvider, GetCountriesUseCase getCountryUseCase,
      RequestFeatureOtpUseCase requestFeatureOtpUseCase, Nb2bLocalStorage localStorage) {
    return new RegisterOTPViewModel(dispatcherProvider, getCountryUseCase, requestFeatureOtpUseCase, localStorage);
  }
}
