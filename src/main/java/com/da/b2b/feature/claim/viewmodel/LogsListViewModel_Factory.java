/*
 * Builds LogsListViewModel objects for Dagger from five providers: local storage, the log search
 * use case, coroutine dispatchers, the insurer model and the insurer contact use case. Providers
 * are stored by create or the constructor and resolved only when get() runs. get() passes the
 * values in order to newInstance, which calls the ViewModel constructor.
 */
package com.da.b2b.feature.claim.viewmodel;

import com.welvizo.insurer.sdk.model.InsurerModel;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.claim.domain.usecase.SearchLogUseCase;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetInsurerContactUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogsListViewModel_Factory implements Factory<LogsListViewModel> {
  private final Provider<Nb2bLocalStorage> localStorageProvider;

  private final Provider<SearchLogUseCase> searchLogUseCaseProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  private final Provider<GetInsurerContactUseCase> getInsurerContactUseCaseProvider;

  /**
   * Keeps the providers without resolving them, so no dependency is built until get() runs. A null
   * provider fails only at that point.
   */
  public LogsListViewModel_Factory(Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<SearchLogUseCase> searchLogUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<InsurerModel> insurerModelProvider,
      Provider<GetInsurerContactUseCase> getInsurerContactUseCaseProvider) {
    this.localStorageProvider = localStorageProvider;
    this.searchLogUseCaseProvider = searchLogUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.insurerModelProvider = insurerModelProvider;
    this.getInsurerContactUseCaseProvider = getInsurerContactUseCaseProvider;
  }

  @Override
  public LogsListViewModel get() {
    // Resolves the five providers in constructor order and returns a new ViewModel on each call. A
    // provider that throws stops the later ones from being called.
    return newInstance(localStorageProvider.get(), searchLogUseCaseProvider.get(), dispatcherProvider.get(), insurerModelProvider.get(), getInsurerContactUseCaseProvider.get());
  }

  public static LogsListViewModel_Factory create(
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<SearchLogUseCase> searchLogUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<InsurerModel> insurerModelProvider,
      Provider<GetInsurerContactUseCase> getInsurerContactUseCaseProvider) {
    return new LogsListViewModel_Factory(localStorageProvider, searchLogUseCaseProvider, dispatcherProvider, insurerModelProvider, getInsurerContactUseCaseProvider);
  }

  /**
   * The argument order must match the LogsListViewModel constructor and the order used in get().
   */
  public static LogsListViewModel newInstance(Nb2bLocalStorage localStorage,
      SearchLogUseCase sluc, CoroutinesDispatcherProvider dispatcherProvider, InsurerModel model,
      GetInsurerContactUseCase gicuc) {
    return new LogsListViewModel(localStorage, sluc, dispatcherProvider, model, gicuc);
  }
}
