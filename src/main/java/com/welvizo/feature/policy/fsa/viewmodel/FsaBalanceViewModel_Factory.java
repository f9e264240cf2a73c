/*
 * Builds FsaBalanceViewModel from three dependencies. The factory is made through create and holds
 * providers for local storage, the GetFSAInfo use case and the dispatcher provider. Every get
 * resolves all three and calls newInstance, so each call yields a fresh view model. newInstance
 * takes already-resolved values and passes them to the constructor in the same order.
 */
package com.welvizo.feature.policy.fsa.viewmodel;

import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetFSAInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FsaBalanceViewModel_Factory implements Factory<FsaBalanceViewModel> {
  private final Provider<Nb2bLocalStorage> localStorageProvider;

  private final Provider<GetFSAInfo> getFSAInfoProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public FsaBalanceViewModel_Factory(Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<GetFSAInfo> getFSAInfoProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.localStorageProvider = localStorageProvider;
    this.getFSAInfoProvider = getFSAInfoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FsaBalanceViewModel get() {
    // Nothing is cached here: two calls give two distinct view models, even when the providers
    // return shared dependencies.
    return newInstance(localStorageProvider.get(), getFSAInfoProvider.get(), dispatcherProvider.get());
  }

  public static FsaBalanceViewModel_Factory create(
      Provider<Nb2bLocalStorage> localStorageProvider, Provider<GetFSAInfo> getFSAInfoProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new FsaBalanceViewModel_Factory(localStorageProvider, getFSAInfoProvider, dispatcherProvider);
  }

  public static FsaBalanceViewModel newInstance(Nb2bLocalStorage localStorage,
      GetFSAInfo getFSAInfo, CoroutinesDispatcherProvider dispatcher) {
    return new FsaBalanceViewModel(localStorage, getFSAInfo, dispatcher);
  }
}
