/*
 * Supplies GetInsurerContactUseCaseImpl objects from an Nb2bLocalStorage and an InsurerModel, with
 * no repository involved. The two providers are stored at construction. Both are resolved on every
 * get, storage first, then passed in that order to newInstance.
 */
package com.da.nb2b.insurer.sdk.policy.domain.usecase.impl;

import com.welvizo.insurer.sdk.model.InsurerModel;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The provider is stored as given and consulted only inside get.
 */
public final class GetInsurerContactUseCaseImpl_Factory implements Factory<GetInsurerContactUseCaseImpl> {
  private final Provider<Nb2bLocalStorage> localStorageProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  public GetInsurerContactUseCaseImpl_Factory(Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<InsurerModel> insurerModelProvider) {
    this.localStorageProvider = localStorageProvider;
    this.insurerModelProvider = insurerModelProvider;
  }

  @Override
  public GetInsurerContactUseCaseImpl get() {
    // Both values are fetched per call. If the storage provider throws, the insurer model is never
    // requested.
    return newInstance(localStorageProvider.get(), insurerModelProvider.get());
  }

  public static GetInsurerContactUseCaseImpl_Factory create(
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<InsurerModel> insurerModelProvider) {
    return new GetInsurerContactUseCaseImpl_Factory(localStorageProvider, insurerModelProvider);
  }

  /**
   * Parameter order mirrors the use case constructor: storage, then insurer model.
   */
  public static GetInsurerContactUseCaseImpl newInstance(Nb2bLocalStorage localStorage,
      InsurerModel insurerModel) {
    return new GetInsurerContactUseCaseImpl(localStorage, insurerModel);
  }
}
