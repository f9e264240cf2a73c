/*
 * Builds BankDetailViewModel objects for Dagger. The constructor stores one Provider per view
 * model dependency. On every get() call, each provider is asked for a value and the results go to
 * newInstance, which calls the view model constructor. create is a static shorthand for the
 * constructor. The parameter order in the constructor, create, get and newInstance must match the
 * view model constructor's order.
 */
package com.welvizo.feature.membership.bank.viewmodel;

import com.welvizo.insurer.sdk.model.InsurerModel;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.membership.domain.usecase.UpdateMemberBankDetailUseCase;
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetInsurerContactUseCase;
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetBankListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankDetailViewModel_Factory implements Factory<BankDetailViewModel> {
  // Providers are stored instead of resolved values, so each get() asks them again. Whether that
  // returns a shared or a new object depends on how each dependency is scoped in Dagger.
  private final Provider<InsurerModel> insurerModelProvider;

  private final Provider<GetBankListUseCase> getBankListUseCaseProvider;

  private final Provider<UpdateMemberBankDetailUseCase> updateMemberBankDetailUseCaseProvider;

  private final Provider<GetInsurerContactUseCase> getInsurerContactProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public BankDetailViewModel_Factory(Provider<InsurerModel> insurerModelProvider,
      Provider<GetBankListUseCase> getBankListUseCaseProvider,
      Provider<UpdateMemberBankDetailUseCase> updateMemberBankDetailUseCaseProvider,
      Provider<GetInsurerContactUseCase> getInsurerContactProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.insurerModelProvider = insurerModelProvider;
    this.getBankListUseCaseProvider = getBankListUseCaseProvider;
    this.updateMemberBankDetailUseCaseProvider = updateMemberBankDetailUseCaseProvider;
    this.getInsurerContactProvider = getInsurerContactProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BankDetailViewModel get() {
    // Providers are called left to right in constructor-parameter order. If one throws, the
    // exception propagates and no view model is created.
    return newInstance(insurerModelProvider.get(), getBankListUseCaseProvider.get(), updateMemberBankDetailUseCaseProvider.get(), getInsurerContactProvider.get(), dispatcherProvider.get());
  }

  public static BankDetailViewModel_Factory create(
      Provider<InsurerModel> insurerModelProvider,
      Provider<GetBankListUseCase> getBankListUseCaseProvider,
      Provider<UpdateMemberBankDetailUseCase> updateMemberBankDetailUseCaseProvider,
      Provider<GetInsurerContactUseCase> getInsurerContactProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new BankDetailViewModel_Factory(insurerModelProvider, getBankListUseCaseProvider, updateMemberBankDetailUseCaseProvider, getInsurerContactProvider, dispatcherProvider);
  }

  // Static and stateless, so code that already holds all five dependencies can build the view
  // model without any providers. Arguments are passed through unchecked.
  public static BankDetailViewModel newInstance(InsurerModel insurerModel,
      GetBankListUseCase getBankListUseCase,
      UpdateMemberBankDetailUseCase updateMemberBankDetailUseCase,
      GetInsurerContactUseCase getInsurerContactUseCase,
      CoroutinesDispatcherProvider dispatcher) {
    return new BankDetailViewModel(insurerModel, getBankListUseCase, updateMemberBankDetailUseCase, getInsurerContactUseCase, dispatcher);
  }
}
