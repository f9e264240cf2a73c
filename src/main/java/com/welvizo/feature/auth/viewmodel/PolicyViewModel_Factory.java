/*
 * Builds PolicyViewModel instances from four providers, one for each constructor argument. get()
 * obtains the SDK, the auth use case, the forgot-user use case and the dispatcher provider in that
 * order and passes them to newInstance, which calls the constructor. create() wraps the providers
 * in a new factory. newInstance serves callers that already have all four values.
 */
package com.welvizo.feature.auth.viewmodel;

import com.welvizo.insurer.sdk.AdeptInsurerSdk;
import com.welvizo.insurer.sdk.auth.domain.usecase.AuthUseCase;
import com.welvizo.insurer.sdk.auth.domain.usecase.ForgotUserUseCase;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyViewModel_Factory implements Factory<PolicyViewModel> {
  private final Provider<AdeptInsurerSdk> sdkProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<ForgotUserUseCase> forgotUserUseCaseProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public PolicyViewModel_Factory(Provider<AdeptInsurerSdk> sdkProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<ForgotUserUseCase> forgotUserUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.sdkProvider = sdkProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.forgotUserUseCaseProvider = forgotUserUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PolicyViewModel get() {
    // Each call builds a new view model, and every provider is asked again; no result is kept.
    return newInstance(sdkProvider.get(), authUseCaseProvider.get(), forgotUserUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static PolicyViewModel_Factory create(Provider<AdeptInsurerSdk> sdkProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<ForgotUserUseCase> forgotUserUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new PolicyViewModel_Factory(sdkProvider, authUseCaseProvider, forgotUserUseCaseProvider, dispatcherProvider);
  }

  /**
   * The parameter order must follow the PolicyViewModel constructor: SDK, auth use case,
   * forgot-user use case, dispatcher provider.
   */
  public static PolicyViewModel newInstance(AdeptInsurerSdk sdk, AuthUseCase authUseCase,
      ForgotUserUseCase forgotUserUseCase, CoroutinesDispatcherProvider dispatcherProvider) {
    return new PolicyViewModel(sdk, authUseCase, forgotUserUseCase, dispatcherProvider);
  }
}
