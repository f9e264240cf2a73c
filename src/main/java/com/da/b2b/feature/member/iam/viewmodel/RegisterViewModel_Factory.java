/*
 * Builds RegisterViewModel instances for the Dagger graph from providers of a dispatcher provider,
 * a countries lookup use case, the auth use case and an InsurerModel. create wraps the four
 * providers. Every get resolves them in constructor order and forwards the values to newInstance,
 * which calls the constructor.
 */
package com.da.b2b.feature.member.iam.viewmodel;

import com.welvizo.insurer.sdk.model.InsurerModel;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.iam.domain.usecase.AuthUseCase;
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetCountriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<GetCountriesUseCase> getCountryUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  /**
   * Unlike the other dependencies, this one is a model object rather than a use case or service.
   * Its provider decides whether each view model receives the same InsurerModel instance.
   */
  private final Provider<InsurerModel> insurerModelProvider;

  public RegisterViewModel_Factory(Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<GetCountriesUseCase> getCountryUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<InsurerModel> insurerModelProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getCountryUseCaseProvider = getCountryUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.insurerModelProvider = insurerModelProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Four provider lookups per call, and one new view model per call.
    return newInstance(dispatcherProvider.get(), getCountryUseCaseProvider.get(), authUseCaseProvider.get(), insurerModelProvider.get());
  }

  /**
   * Creates a fresh factory each time; nothing is cached here.
   */
  public static RegisterViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<GetCountriesUseCase> getCountryUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<InsurerModel> insurerModelProvider) {
    return new RegisterViewModel_Factory(dispatcherProvider, getCountryUseCaseProvider, authUseCaseProvider, insurerModelProvider);
  }

  /**
   * Skips the providers entirely; the values go to the constructor as given.
   */
  public static RegisterViewModel newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      GetCountriesUseCase getCountryUseCase, AuthUseCase authUseCase, InsurerModel insurerModel) {
    return new RegisterViewModel(dispatcherProvider, getCountryUseCase, authUseCase, insurerModel);
  }
}
