/*
 * Builds OtpViewModel instances for the Dagger graph from providers of the auth use case, the
 * forgot-password use case and a coroutine dispatcher provider. create wraps them in a new
 * factory. Each get resolves them and passes the values to newInstance for the constructor.
 */
package com.da.b2b.feature.member.iam.viewmodel;

import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.iam.domain.usecase.AuthUseCase;
import com.da.nb2b.insurer.sdk.iam.domain.usecase.ForgetPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpViewModel_Factory implements Factory<OtpViewModel> {
  private final Provider<AuthUseCase> authUseCaseProvider;

  /**
   * Here the dispatcher is the last dependency, not the first as in several sibling factories; the
   * order follows this view model's constructor.
   */
  private final Provider<ForgetPasswordUseCase> forgetPasswordProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public OtpViewModel_Factory(Provider<AuthUseCase> authUseCaseProvider,
      Provider<ForgetPasswordUseCase> forgetPasswordProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.forgetPasswordProvider = forgetPasswordProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OtpViewModel get() {
    // Resolves the three providers in constructor order on every call, so each call yields a new
    // view model.
    return newInstance(authUseCaseProvider.get(), forgetPasswordProvider.get(), dispatcherProvider.get());
  }

  public static OtpViewModel_Factory create(Provider<AuthUseCase> authUseCaseProvider,
      Provider<ForgetPasswordUseCase> forgetPasswordProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new OtpViewModel_Factory(authUseCaseProvider, forgetPasswordProvider, dispatcherProvider);
  }

  /**
   * Builds the view model straight from resolved values, with no provider involved.
   */
  public static OtpViewModel newInstance(AuthUseCase authUseCase,
      ForgetPasswordUseCase forgetPasswordUseCase, CoroutinesDispatcherProvider dispatcherProvider) {
    return new OtpViewModel(authUseCase, forgetPasswordUseCase, dispatcherProvider);
  }
}
