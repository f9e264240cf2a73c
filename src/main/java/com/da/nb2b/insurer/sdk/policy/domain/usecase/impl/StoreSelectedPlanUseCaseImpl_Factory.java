/*
 * Supplies StoreSelectedPlanUseCaseImpl objects that depend only on Nb2bLocalStorage, with no
 * repository. get resolves the storage provider and newInstance wraps it in a new use case.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreSelectedPlanUseCaseImpl_Factory implements Factory<StoreSelectedPlanUseCaseImpl> {
  private final Provider<Nb2bLocalStorage> localStorageProvider;

  public StoreSelectedPlanUseCaseImpl_Factory(Provider<Nb2bLocalStorage> localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public StoreSelectedPlanUseCaseImpl get() {
    // Storage is fetched per call, so each use case receives whatever the provider returns at that
    // time.
    return newInstance(localStorageProvider.get());
  }

  public static StoreSelectedPlanUseCaseImpl_Factory create(
      Provider<Nb2bLocalStorage> localStorageProvider) {
    return new StoreSelectedPlanUseCaseImpl_Factory(localStorageProvider);
  }

  public static StoreSelectedPlanUseCaseImpl newInstance(Nb2bLocalStorage localStorage) {
    return new StoreSelectedPlanUseCaseImpl(localStorage);
  }
}
