/*
 * Builds DeleteAccountViewModel instances from providers of the delete-account use case, local
 * storage and dispatcher provider. The constructor and create only store the providers. get
 * resolves all three on each call and passes them to newInstance, so every get returns a new view
 * model.
 */
package com.welvizo.feature.membership.settings.viewmodel;

import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.membership.domain.usecase.DeleteAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<Nb2bLocalStorage> localStorageProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public DeleteAccountViewModel_Factory(Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.localStorageProvider = localStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Providers are queried in the order the view model constructor expects its arguments.
    return newInstance(deleteAccountUseCaseProvider.get(), localStorageProvider.get(), dispatcherProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new DeleteAccountViewModel_Factory(deleteAccountUseCaseProvider, localStorageProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without providers;
   * it forwards them unchanged to the constructor.
   */
  public static DeleteAccountViewModel newInstance(DeleteAccountUseCase deleteAccountUseCase,
      Nb2bLocalStorage localStorage, CoroutinesDispatcherProvider dispatcherProvider) {
    return new DeleteAccountViewModel(deleteAccountUseCase, localStorage, dispatcherProvider);
  }
}
