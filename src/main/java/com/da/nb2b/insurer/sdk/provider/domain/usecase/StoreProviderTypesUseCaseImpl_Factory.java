/*
 * Supplies StoreProviderTypesUseCaseImpl, which depends only on Nb2bLocalStorage and not on the
 * provider repository; get resolves the storage Provider and builds a fresh use case each time.
 */
package com.da.nb2b.insurer.sdk.provider.domain.usecase;

import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreProviderTypesUseCaseImpl_Factory implements Factory<StoreProviderTypesUseCaseImpl> {
  private final Provider<Nb2bLocalStorage> localStorageProvider;

  public StoreProviderTypesUseCaseImpl_Factory(
      Provider<Nb2bLocalStorage> localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public StoreProviderTypesUseCaseImpl get() {
    return newInstance(localStorageProvider.get());
  }

  public static StoreProviderTypesUseCaseImpl_Factory create(
      Provider<Nb2bLocalStorage> localStorageProvider) {
    return new StoreProviderTypesUseCaseImpl_Factory(localStorageProvider);
  }

  /**
   * Direct construction path that takes a storage object already resolved and forwards it
   * unchanged to the constructor.
   */
  public static StoreProviderTypesUseCaseImpl newInstance(Nb2bLocalStorage localStorage) {
    return new StoreProviderTypesUseCaseImpl(localStorage);
  }
}
