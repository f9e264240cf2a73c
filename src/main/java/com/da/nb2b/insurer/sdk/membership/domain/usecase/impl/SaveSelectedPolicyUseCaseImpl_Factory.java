/*
 * Builds SaveSelectedPolicyUseCaseImpl objects from providers of InsurerModel, Nb2bLocalStorage
 * and Nb2bNetworkConfig; get() resolves the three in that order, and newInstance passes them to
 * the constructor.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl;

import com.welvizo.insurer.sdk.model.InsurerModel;
import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSelectedPolicyUseCaseImpl_Factory implements Factory<SaveSelectedPolicyUseCaseImpl> {
  private final Provider<InsurerModel> insurerModelProvider;

  private final Provider<Nb2bLocalStorage> localStorageProvider;

  private final Provider<Nb2bNetworkConfig> networkConfigProvider;

  public SaveSelectedPolicyUseCaseImpl_Factory(Provider<InsurerModel> insurerModelProvider,
      Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<Nb2bNetworkConfig> networkConfigProvider) {
    this.insurerModelProvider = insurerModelProvider;
    this.localStorageProvider = localStorageProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public SaveSelectedPolicyUseCaseImpl get() {
    // Left-to-right evaluation means the insurer model is fetched first; if its provider throws,
    // storage and network config are never requested.
    return newInstance(insurerModelProvider.get(), localStorageProvider.get(), networkConfigProvider.get());
  }

  public static SaveSelectedPolicyUseCaseImpl_Factory create(
      Provider<InsurerModel> insurerModelProvider, Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<Nb2bNetworkConfig> networkConfigProvider) {
    return new SaveSelectedPolicyUseCaseImpl_Factory(insurerModelProvider, localStorageProvider, networkConfigProvider);
  }

  /**
   * The insurer model comes first here, whereas GetSelectedPolicyUseCaseImpl_Factory takes storage
   * first; because the types differ, a mixed-up order is a compile error, not a silent miswiring.
   */
  public static SaveSelectedPolicyUseCaseImpl newInstance(InsurerModel insurerModel,
      Nb2bLocalStorage localStorage, Nb2bNetworkConfig networkConfig) {
    return new SaveSelectedPolicyUseCaseImpl(insurerModel, localStorage, networkConfig);
  }
}
