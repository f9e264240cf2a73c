/*
 * Builds BankDetailViewModel instances for Dagger from three providers. get() reads each provider
 * again on every call and passes the values to newInstance(), so each call constructs a new view
 * model. create() only wraps the providers in a factory. newInstance() is the bare constructor
 * call, usable by callers that already hold concrete values.
 */
package com.welvizo.feature.bank.viewmodel;

import com.welvizo.insurer.sdk.bank.domain.usecase.BankUseCase;
import com.welvizo.insurer.sdk.model.InsurerModel;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankDetailViewModel_Factory implements Factory<BankDetailViewModel> {
  private final Provider<InsurerModel> insurerModelProvider;

  private final Provider<BankUseCase> bankUseCaseProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public BankDetailViewModel_Factory(Provider<InsurerModel> insurerModelProvider,
      Provider<BankUseCase> bankUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.insurerModelProvider = insurerModelProvider;
    this.bankUseCaseProvider = bankUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BankDetailViewModel get() {
    // Providers are read in constructor-argument order: insurer model, bank use case, then
    // dispatcher provider. Whether repeated calls share those instances depends on each provider's
    // own Dagger scoping.
    return newInstance(insurerModelProvider.get(), bankUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static BankDetailViewModel_Factory create(Provider<InsurerModel> insurerModelProvider,
      Provider<BankUseCase> bankUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new BankDetailViewModel_Factory(insurerModelProvider, bankUseCaseProvider, dispatcherProvider);
  }

  public static BankDetailViewModel newInstance(InsurerModel insurerModel,
      BankUseCase bankUseCase, CoroutinesDispatcherProvider dispatcherProvider) {
    return new BankDetailViewModel(insurerModel, bankUseCase, dispatcherProvider);
  }
}
