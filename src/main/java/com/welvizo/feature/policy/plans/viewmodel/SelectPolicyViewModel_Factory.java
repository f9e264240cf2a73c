/*
 * Builds SelectPolicyViewModel for Dagger from five providers: a coroutine dispatcher provider,
 * the membership detail use case, the plan storing use case, the plans settings use case, and
 * local storage. The constructor only stores the providers. get() resolves all five on each call
 * and forwards them to newInstance, which calls the view model constructor with the arguments in
 * the same order. create() is a static equivalent of the constructor.
 */
package com.welvizo.feature.policy.plans.viewmodel;

import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetMembershipDetailUseCase;
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetAllPlansSettingsUseCase;
import com.da.nb2b.insurer.sdk.policy.domain.usecase.StoreSelectedPlanUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectPolicyViewModel_Factory implements Factory<SelectPolicyViewModel> {
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<GetMembershipDetailUseCase> getMembershipDetailUseCaseProvider;

  private final Provider<StoreSelectedPlanUseCase> storeSelectedPlanUseCaseProvider;

  private final Provider<GetAllPlansSettingsUseCase> getAllPlansSettingsUseCaseProvider;

  private final Provider<Nb2bLocalStorage> localStorageProvider;

  /**
   * Stores Provider references rather than instances, so no dependency is built until a view model
   * is actually requested.
   */
  public SelectPolicyViewModel_Factory(Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<GetMembershipDetailUseCase> getMembershipDetailUseCaseProvider,
      Provider<StoreSelectedPlanUseCase> storeSelectedPlanUseCaseProvider,
      Provider<GetAllPlansSettingsUseCase> getAllPlansSettingsUseCaseProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getMembershipDetailUseCaseProvider = getMembershipDetailUseCaseProvider;
    this.storeSelectedPlanUseCaseProvider = storeSelectedPlanUseCaseProvider;
    this.getAllPlansSettingsUseCaseProvider = getAllPlansSettingsUseCaseProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public SelectPolicyViewModel get() {
    // Every call asks each provider again, so an unscoped dependency gives a new object for each
    // view model while a scoped one is shared. The argument order must match the parameter list of
    // newInstance.
    return newInstance(dispatcherProvider.get(), getMembershipDetailUseCaseProvider.get(), storeSelectedPlanUseCaseProvider.get(), getAllPlansSettingsUseCaseProvider.get(), localStorageProvider.get());
  }

  public static SelectPolicyViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<GetMembershipDetailUseCase> getMembershipDetailUseCaseProvider,
      Provider<StoreSelectedPlanUseCase> storeSelectedPlanUseCaseProvider,
      Provider<GetAllPlansSettingsUseCase> getAllPlansSettingsUseCaseProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    return new SelectPolicyViewModel_Factory(dispatcherProvider, getMembershipDetailUseCaseProvider, storeSelectedPlanUseCaseProvider, getAllPlansSettingsUseCaseProvider, localStorageProvider);
  }

  /**
   * A static entry point that takes instances which already exist. Its parameter order mirrors the
   * SelectPolicyViewModel constructor, so any change to that constructor must be made here as
   * well.
   */
  public static SelectPolicyViewModel newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      GetMembershipDetailUseCase getMembershipDetailUseCase,
      StoreSelectedPlanUseCase storeSelectedPlanUseCase,
      GetAllPlansSettingsUseCase getAllPlansSettingsUseCase, Nb2bLocalStorage nb2bLocalStorage) {
    return new SelectPolicyViewModel(dispatcherProvider, getMembershipDetailUseCase, storeSelectedPlanUseCase, getAllPlansSettingsUseCase, nb2bLocalStorage);
  }
}
