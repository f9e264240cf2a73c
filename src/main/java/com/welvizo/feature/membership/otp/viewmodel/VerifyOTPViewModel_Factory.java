/*
 * Builds VerifyOTPViewModel instances from three providers: a coroutine dispatcher source, an OTP
 * verification use case and local storage. The get method pulls one value from each provider in
 * constructor order and passes them to newInstance. The create method only wraps the providers.
 */
package com.welvizo.feature.membership.otp.viewmodel;

import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.membership.domain.usecase.VerifyFeatureOtpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyOTPViewModel_Factory implements Factory<VerifyOTPViewModel> {
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<VerifyFeatureOtpUseCase> verifyFeatureOtpUseCaseProvider;

  private final Provider<Nb2bLocalStorage> localStorageProvider;

  public VerifyOTPViewModel_Factory(Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<VerifyFeatureOtpUseCase> verifyFeatureOtpUseCaseProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.verifyFeatureOtpUseCaseProvider = verifyFeatureOtpUseCaseProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public VerifyOTPViewModel get() {
    // Each get queries all three providers again and returns a new view model.
    return newInstance(dispatcherProvider.get(), verifyFeatureOtpUseCaseProvider.get(), localStorageProvider.get());
  }

  public static VerifyOTPViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<VerifyFeatureOtpUseCase> verifyFeatureOtpUseCaseProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    return new VerifyOTPViewModel_Factory(dispatcherProvider, verifyFeatureOtpUseCaseProvider, localStorageProvider);
  }

  /**
   * This builds the view model from dependencies already in hand, without providers. The argument
   * order must match the constructor's.
   */
  public static VerifyOTPViewModel newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      VerifyFeatureOtpUseCase verifyFeatureOtpUseCase, Nb2bLocalStorage localStorage) {
    return new VerifyOTPViewModel(dispatcherProvider, verifyFeatureOtpUseCase, localStorage);
  }
}
