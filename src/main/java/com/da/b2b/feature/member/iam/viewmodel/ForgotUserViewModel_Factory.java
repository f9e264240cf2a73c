/*
 * Builds ForgotUserViewModel instances for the Dagger graph from four providers: a coroutine
 * dispatcher provider, a countries lookup use case, and the forgot-password and forgot-username
 * use cases. create wraps the providers in a new factory. Each later get call resolves every
 * provider and passes the values to newInstance, which runs the view model constructor.
 */
package com.da.b2b.feature.member.iam.viewmodel;

import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.iam.domain.usecase.ForgetPasswordUseCase;
import com.da.nb2b.insurer.sdk.membership.domain.usecase.ForgetUsernameUseCase;
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetCountriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotUserViewModel_Factory implements Factory<ForgotUserViewModel> {
  /**
   * Providers are kept rather than their values, so every get call asks them again instead of
   * reusing objects resolved when the factory was built.
   */
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<GetCountriesUseCase> getCountryUseCaseProvider;

  private final Provider<ForgetPasswordUseCase> forgetPasswordUseCaseProvider;

  private final Provider<ForgetUsernameUseCase> forgetUsernameUseCaseProvider;

  /**
   * Only stores the providers and resolves nothing, so building the factory stays cheap even when
   * a dependency is costly to create.
   */
  public ForgotUserViewModel_Factory(Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<GetCountriesUseCase> getCountryUseCaseProvider,
      Provider<ForgetPasswordUseCase> forgetPasswordUseCaseProvider,
      Provider<ForgetUsernameUseCase> forgetUsernameUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getCountryUseCaseProvider = getCountryUseCaseProvider;
    this.forgetPasswordUseCaseProvider = forgetPasswordUseCaseProvider;
    this.forgetUsernameUseCaseProvider = forgetUsernameUseCaseProvider;
  }

  @Override
  public ForgotUserViewModel get() {
    // Each provider is resolved once per call, in the constructor's parameter order, so two get
    // calls give two distinct view models. Whether they share the same use cases depends on how
    // those providers are scoped.
    return newInstance(dispatcherProvider.get(), getCountryUseCaseProvider.get(), forgetPasswordUseCaseProvider.get(), forgetUsernameUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call and does not cache it.
   */
  public static ForgotUserViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<GetCountriesUseCase> getCountryUseCaseProvider,
      Provider<ForgetPasswordUseCase> forgetPasswordUseCaseProvider,
      Provider<ForgetUsernameUseCase> forgetUsernameUseCaseProvider) {
    return new ForgotUserViewModel_Factory(dispatcherProvider, getCountryUseCaseProvider, forgetPasswordUseCaseProvider, forgetUsernameUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the four values build the view model without any provider;
   * the arguments go to the constructor unchanged.
   */
  public static ForgotUserViewModel newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      GetCountriesUseCase getCountryUseCase, ForgetPasswordUseCase forgetPasswordUseCase,
      ForgetUsernameUseCase forgetUsernameUseCase) {
    return new ForgotUserViewModel(dispatcherProvider, getCountryUseCase, forgetPasswordUseCase, forgetUsernameUseCase);
  }
}
