/*
 * Builds a ClaimListViewModel from five dependencies delivered through Dagger providers. The
 * constructor or create() only stores the providers. get() reads one value from each provider and
 * forwards the values to newInstance, which calls the view model constructor and can also be used
 * directly when the values are already at hand. No instance is kept, so each get() builds a new
 * view model.
 */
package com.da.b2b.feature.claim.viewmodel;

import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.claim.domain.usecase.SearchClaimUseCase;
import com.da.nb2b.insurer.sdk.config.Nb2bAppConfigModel;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.jellyfish.domain.usecase.GetMigratedClaimByNricUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimListViewModel_Factory implements Factory<ClaimListViewModel> {
  private final Provider<Nb2bLocalStorage> localStorageProvider;

  private final Provider<SearchClaimUseCase> searchClaimUseCaseProvider;

  private final Provider<GetMigratedClaimByNricUseCase> getMigratedClaimByNricUseCaseProvider;

  private final Provider<Nb2bAppConfigModel> appConfigModelProvider;

  /**
   * Like the other fields, this holds a Provider; its get() yields the
   * CoroutinesDispatcherProvider that is handed to the view model.
   */
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public ClaimListViewModel_Factory(Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<SearchClaimUseCase> searchClaimUseCaseProvider,
      Provider<GetMigratedClaimByNricUseCase> getMigratedClaimByNricUseCaseProvider,
      Provider<Nb2bAppConfigModel> appConfigModelProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    // No null checks: a null provider is stored as is and only fails, with a NullPointerException,
    // when get() calls it.
    this.localStorageProvider = localStorageProvider;
    this.searchClaimUseCaseProvider = searchClaimUseCaseProvider;
    this.getMigratedClaimByNricUseCaseProvider = getMigratedClaimByNricUseCaseProvider;
    this.appConfigModelProvider = appConfigModelProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ClaimListViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in parameter order. An
    // exception from one stops the rest, and no view model is created.
    return newInstance(localStorageProvider.get(), searchClaimUseCaseProvider.get(), getMigratedClaimByNricUseCaseProvider.get(), appConfigModelProvider.get(), dispatcherProvider.get());
  }

  public static ClaimListViewModel_Factory create(
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<SearchClaimUseCase> searchClaimUseCaseProvider,
      Provider<GetMigratedClaimByNricUseCase> getMigratedClaimByNricUseCaseProvider,
      Provider<Nb2bAppConfigModel> appConfigModelProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    // Same effect as the constructor; the parameter order is passed through unchanged.
    return new ClaimListViewModel_Factory(localStorageProvider, searchClaimUseCaseProvider, getMigratedClaimByNricUseCaseProvider, appConfigModelProvider, dispatcherProvider);
  }

  public static ClaimListViewModel newInstance(Nb2bLocalStorage localStorage,
      SearchClaimUseCase searchClaimUseCase,
      GetMigratedClaimByNricUseCase getMigratedClaimByNricUseCase,
      Nb2bAppConfigModel appConfigModel, CoroutinesDispatcherProvider dispatcherProvider) {
    // Argument order must follow the ClaimListViewModel constructor. The five declared types all
    // differ, so a swap compiles only if one type is assignable to the other.
    return new ClaimListViewModel(localStorage, searchClaimUseCase, getMigratedClaimByNricUseCase, appConfigModel, dispatcherProvider);
  }
}
