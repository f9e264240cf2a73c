/*
 * Builds SelectDependantViewModel instances from six providers: local storage, dependents and
 * membership-detail lookups, a use case that stores the selected plan, an all-plans-settings
 * lookup, and a coroutine dispatcher provider. The graph gets the factory through create. Each get
 * call then asks all six providers for a value and forwards them to newInstance, which calls the
 * constructor with the arguments in the same order. The factory keeps only provider references,
 * and each get call builds a new view model.
 */
package com.welvizo.feature.membership.dependent.viewmodel;

import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetDependentsUseCase;
import com.da.nb2b.insurer.sdk.membership.domain.usecase.GetMembershipDetailUseCase;
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetAllPlansSettingsUseCase;
import com.da.nb2b.insurer.sdk.policy.domain.usecase.StoreSelectedPlanUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDependantViewModel_Factory implements Factory<SelectDependantViewModel> {
  /**
   * Kept as a provider and resolved inside get, never in the constructor.
   */
  private final Provider<Nb2bLocalStorage> localStorageProvider;

  private final Provider<GetDependentsUseCase> getDependentsUseCaseProvider;

  private final Provider<GetMembershipDetailUseCase> getMembershipDetailUseCaseProvider;

  private final Provider<StoreSelectedPlanUseCase> storeSelectedPlanUseCaseProvider;

  private final Provider<GetAllPlansSettingsUseCase> getAllPlansSettingsUseCaseProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public SelectDependantViewModel_Factory(Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<GetDependentsUseCase> getDependentsUseCaseProvider,
      Provider<GetMembershipDetailUseCase> getMembershipDetailUseCaseProvider,
      Provider<StoreSelectedPlanUseCase> storeSelectedPlanUseCaseProvider,
      Provider<GetAllPlansSettingsUseCase> getAllPlansSettingsUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.localStorageProvider = localStorageProvider;
    this.getDependentsUseCaseProvider = getDependentsUseCaseProvider;
    this.getMembershipDetailUseCaseProvider = getMembershipDetailUseCaseProvider;
    this.storeSelectedPlanUseCaseProvider = storeSelectedPlanUseCaseProvider;
    this.getAllPlansSettingsUseCaseProvider = getAllPlansSettingsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SelectDependantViewModel get() {
    // Providers are resolved in argument order on every call. If any one fails, the view model is
    // not built and the providers after it are not asked.
    return newInstance(localStorageProvider.get(), getDependentsUseCaseProvider.get(), getMembershipDetailUseCaseProvider.get(), storeSelectedPlanUseCaseProvider.get(), getAllPlansSettingsUseCaseProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only stores the six providers. Nothing is resolved until get is called on the returned
   * factory.
   */
  public static SelectDependantViewModel_Factory create(
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<GetDependentsUseCase> getDependentsUseCaseProvider,
      Provider<GetMembershipDetailUseCase> getMembershipDetailUseCaseProvider,
      Provider<StoreSelectedPlanUseCase> storeSelectedPlanUseCaseProvider,
      Provider<GetAllPlansSettingsUseCase> getAllPlansSettingsUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new SelectDependantViewModel_Factory(localStorageProvider, getDependentsUseCaseProvider, getMembershipDetailUseCaseProvider, storeSelectedPlanUseCaseProvider, getAllPlansSettingsUseCaseProvider, dispatcherProvider);
  }

  /**
   * Builds the view model from dependencies the caller has already resolved. The parameter order
   * must match the SelectDependantViewModel constructor, because get relies on this method for
   * that mapping.
   */
  public static SelectDependantViewModel newInstance(Nb2bLocalStorage localStorage,
      GetDependentsUseCase getDependentsUseCase,
      GetMembershipDetailUseCase getMembershipDetailUseCase,
      StoreSelectedPlanUseCase storeSelectedPlanUseCase,
      GetAllPlansSettingsUseCase getAllPlansSettingsUseCase,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return new SelectDependantViewModel(localStorage, getDependentsUseCase, getMembershipDetailUseCase, storeSelectedPlanUseCase, getAllPlansSettingsUseCase, dispatcherProvider);
  }
}
