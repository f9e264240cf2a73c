/*
 * Builds ECardViewModelV4 objects for Dagger from six stored providers. Each get() asks every
 * provider for one value and passes the six results to newInstance, which calls the view model
 * constructor in a fixed argument order. create is a static shortcut to the constructor.
 * newInstance can be called directly when the dependencies are already in hand. Because
 * newInstance always uses new, every get() returns a distinct view model, and only the providers
 * persist between calls.
 */
package com.welvizo.feature.membership.ecard.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.welvizo.insurer.sdk.model.InsurerModel;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetECardUseCase;
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetInsurerContactUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ECardViewModelV4_Factory implements Factory<ECardViewModelV4> {
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<GetECardUseCase> getECardUseCaseProvider;

  private final Provider<GetInsurerContactUseCase> getInsurerContactUseCaseProvider;

  private final Provider<Nb2bLocalStorage> localStorageProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  /**
   * Supplies the SavedStateHandle that becomes the last constructor argument of the view model.
   */
  private final Provider<SavedStateHandle> saveStateProvider;

  public ECardViewModelV4_Factory(Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<GetECardUseCase> getECardUseCaseProvider,
      Provider<GetInsurerContactUseCase> getInsurerContactUseCaseProvider,
      Provider<Nb2bLocalStorage> localStorageProvider, Provider<InsurerModel> insurerModelProvider,
      Provider<SavedStateHandle> saveStateProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getECardUseCaseProvider = getECardUseCaseProvider;
    this.getInsurerContactUseCaseProvider = getInsurerContactUseCaseProvider;
    this.localStorageProvider = localStorageProvider;
    this.insurerModelProvider = insurerModelProvider;
    this.saveStateProvider = saveStateProvider;
  }

  @Override
  public ECardViewModelV4 get() {
    // Each provider is queried once per call, in constructor-parameter order. An exception from
    // any provider propagates and no view model is created.
    return newInstance(dispatcherProvider.get(), getECardUseCaseProvider.get(), getInsurerContactUseCaseProvider.get(), localStorageProvider.get(), insurerModelProvider.get(), saveStateProvider.get());
  }

  public static ECardViewModelV4_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<GetECardUseCase> getECardUseCaseProvider,
      Provider<GetInsurerContactUseCase> getInsurerContactUseCaseProvider,
      Provider<Nb2bLocalStorage> localStorageProvider, Provider<InsurerModel> insurerModelProvider,
      Provider<SavedStateHandle> saveStateProvider) {
    return new ECardViewModelV4_Factory(dispatcherProvider, getECardUseCaseProvider, getInsurerContactUseCaseProvider, localStorageProvider, insurerModelProvider, saveStateProvider);
  }

  public static ECardViewModelV4 newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      GetECardUseCase getECardUseCase, GetInsurerContactUseCase getInsurerContactUseCase,
      Nb2bLocalStorage localStorage, InsurerModel insurerModel, SavedStateHandle saveStateHandle) {
    // The argument order must match the ECardViewModelV4 constructor exactly. Changing that
    // constructor means updating this call and get() together.
    return new ECardViewModelV4(dispatcherProvider, getECardUseCase, getInsurerContactUseCase, localStorage, insurerModel, saveStateHandle);
  }
}
