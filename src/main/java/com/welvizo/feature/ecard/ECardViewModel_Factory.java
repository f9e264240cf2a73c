/*
 * Builds ECardViewModel instances for Dagger from five providers kept since construction. Each get
 * asks every provider for its value at that moment and passes the values to newInstance, which
 * calls the view model constructor directly. create only wraps the providers, and newInstance lets
 * code that already holds the five dependencies build the view model without providers.
 */
package com.welvizo.feature.ecard;

import com.welvizo.insurer.sdk.core.persistent.CommonStorage;
import com.welvizo.insurer.sdk.dependent.domain.usecase.DependantUseCase;
import com.welvizo.insurer.sdk.ecard.domain.usecase.ECardUseCase;
import com.welvizo.insurer.sdk.model.InsurerModel;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ECardViewModel_Factory implements Factory<ECardViewModel> {
  private final Provider<DependantUseCase> dependantUseCaseProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<ECardUseCase> eCardUseCaseProvider;

  private final Provider<CommonStorage> commonStorageProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  public ECardViewModel_Factory(Provider<DependantUseCase> dependantUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<ECardUseCase> eCardUseCaseProvider, Provider<CommonStorage> commonStorageProvider,
      Provider<InsurerModel> insurerModelProvider) {
    this.dependantUseCaseProvider = dependantUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.eCardUseCaseProvider = eCardUseCaseProvider;
    this.commonStorageProvider = commonStorageProvider;
    this.insurerModelProvider = insurerModelProvider;
  }

  @Override
  public ECardViewModel get() {
    // Providers are resolved on every call, not in the constructor, so each get yields a new view
    // model while each dependency's own binding decides whether its instance is shared; the
    // argument order must match the ECardViewModel constructor.
    return newInstance(dependantUseCaseProvider.get(), dispatcherProvider.get(), eCardUseCaseProvider.get(), commonStorageProvider.get(), insurerModelProvider.get());
  }

  public static ECardViewModel_Factory create(
      Provider<DependantUseCase> dependantUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<ECardUseCase> eCardUseCaseProvider, Provider<CommonStorage> commonStorageProvider,
      Provider<InsurerModel> insurerModelProvider) {
    // Stores the providers only; nothing is resolved until get is called.
    return new ECardViewModel_Factory(dependantUseCaseProvider, dispatcherProvider, eCardUseCaseProvider, commonStorageProvider, insurerModelProvider);
  }

  public static ECardViewModel newInstance(DependantUseCase dependantUseCase,
      CoroutinesDispatcherProvider dispatcher, ECardUseCase eCardUseCase,
      CommonStorage commonStorage, InsurerModel insurerModel) {
    // The argument order here is the single place that must track the constructor's parameter
    // list.
    return new ECardViewModel(dependantUseCase, dispatcher, eCardUseCase, commonStorage, insurerModel);
  }
}
