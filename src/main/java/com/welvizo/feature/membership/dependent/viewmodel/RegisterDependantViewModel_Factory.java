/*
 * Builds RegisterDependantViewModel instances from five providers: local storage, a dependents
 * lookup use case, the send and resend register-email use cases, and a coroutine dispatcher
 * provider. The graph gets the factory through create. Each get call then asks every provider for
 * a value and passes them to newInstance, which calls the view model constructor in the same
 * argument order. The factory keeps only the five provider references, and each get call builds a
 * new view model.
 */
package com.welvizo.feature.membership.dependent.viewmodel;

import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetDependentsUseCase;
import com.da.nb2b.insurer.sdk.membership.domain.usecase.ResendDependentRegisterEmailUseCase;
import com.da.nb2b.insurer.sdk.membership.domain.usecase.SendDependentRegisterEmailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterDependantViewModel_Factory implements Factory<RegisterDependantViewModel> {
  /**
   * Providers are kept unresolved, so no dependency is fetched until get runs.
   */
  private final Provider<Nb2bLocalStorage> localStorageProvider;

  private final Provider<GetDependentsUseCase> getDependantUseCaseProvider;

  private final Provider<SendDependentRegisterEmailUseCase> sendDependentRegisterEmailUseCaseProvider;

  private final Provider<ResendDependentRegisterEmailUseCase> resendDependentRegisterEmailUseCaseProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public RegisterDependantViewModel_Factory(Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<GetDependentsUseCase> getDependantUseCaseProvider,
      Provider<SendDependentRegisterEmailUseCase> sendDependentRegisterEmailUseCaseProvider,
      Provider<ResendDependentRegisterEmailUseCase> resendDependentRegisterEmailUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.localStorageProvider = localStorageProvider;
    this.getDependantUseCaseProvider = getDependantUseCaseProvider;
    this.sendDependentRegisterEmailUseCaseProvider = sendDependentRegisterEmailUseCaseProvider;
    this.resendDependentRegisterEmailUseCaseProvider = resendDependentRegisterEmailUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RegisterDependantViewModel get() {
    // Providers are resolved left to right on every call, so a provider that throws stops creation
    // before the constructor runs.
    return newInstance(localStorageProvider.get(), getDependantUseCaseProvider.get(), sendDependentRegisterEmailUseCaseProvider.get(), resendDependentRegisterEmailUseCaseProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only wraps the providers and resolves none of them, so building the factory is cheap and has
   * no side effects.
   */
  public static RegisterDependantViewModel_Factory create(
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<GetDependentsUseCase> getDependantUseCaseProvider,
      Provider<SendDependentRegisterEmailUseCase> sendDependentRegisterEmailUseCaseProvider,
      Provider<ResendDependentRegisterEmailUseCase> resendDependentRegisterEmailUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new RegisterDependantViewModel_Factory(localStorageProvider, getDependantUseCaseProvider, sendDependentRegisterEmailUseCaseProvider, resendDependentRegisterEmailUseCaseProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model directly. Because get
   * also goes through here, both paths share one constructor call.
   */
  public static RegisterDependantViewModel newInstance(Nb2bLocalStorage localStorage,
      GetDependentsUseCase getDependantUseCase,
      SendDependentRegisterEmailUseCase sendDependentRegisterEmailUseCase,
      ResendDependentRegisterEmailUseCase resendDependentRegisterEmailUseCase,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return new RegisterDependantViewModel(localStorage, getDependantUseCase, sendDependentRegisterEmailUseCase, resendDependentRegisterEmailUseCase, dispatcherProvider);
  }
}
