/*
 * Builds OtpViewModel instances from three providers, one for each constructor argument. get()
 * fetches the auth use case, the SDK and the dispatcher provider in that order and passes them to
 * newInstance, which calls the constructor. create() wraps the providers in a new factory.
 * newInstance works from values the caller already holds.
 */
package com.welvizo.feature.auth.viewmodel;

import com.welvizo.insurer.sdk.AdeptInsurerSdk;
import com.welvizo.insurer.sdk.auth.domain.usecase.AuthUseCase;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpViewModel_Factory implements Factory<OtpViewModel> {
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<AdeptInsurerSdk> sdkProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public OtpViewModel_Factory(Provider<AuthUseCase> authUseCaseProvider,
      Provider<AdeptInsurerSdk> sdkProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.sdkProvider = sdkProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OtpViewModel get() {
    // Each call yields a new view model from fresh provider lookups.
    return newInstance(authUseCaseProvider.get(), sdkProvider.get(), dispatcherProvider.get());
  }

  public static OtpViewModel_Factory create(Provider<AuthUseCase> authUseCaseProvider,
      Provider<AdeptInsurerSdk> sdkProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new OtpViewModel_Factory(authUseCaseProvider, sdkProvider, dispatcherProvider);
  }

  /**
   * The argument order matches the OtpViewModel constructor: auth use case, SDK, dispatcher
   * provider.
   */
  public static OtpViewModel newInstance(AuthUseCase authUseCase, AdeptInsurerSdk sdk,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return new OtpViewModel(authUseCase, sdk, dispatcherProvider);
  }
}
