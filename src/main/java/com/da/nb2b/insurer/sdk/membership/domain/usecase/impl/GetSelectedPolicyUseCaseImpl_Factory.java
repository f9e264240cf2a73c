/*
 * Builds GetSelectedPolicyUseCaseImpl objects from three providers, for Nb2bLocalStorage,
 * InsurerModel and Nb2bNetworkConfig; get() resolves all three and passes them to newInstance,
 * which calls the constructor in the same order.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl;

import com.welvizo.insurer.sdk.model.InsurerModel;
import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig;
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedPolicyUseCaseImpl_Factory implements Factory<GetSelectedPolicyUseCaseImpl> {
  private final Provider<Nb2bLocalStorage> localStorageProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  private final Provider<Nb2bNetworkConfig> networkConfigProvider;

  public GetSelectedPolicyUseCaseImpl_Factory(Provider<Nb2bLocalStorage> localStorageProvider,
      Provider<InsurerModel> insurerModelProvider,
      Provider<Nb2bNetworkConfig> networkConfigProvider) {
    this.localStorageProvider = localStorageProvider;
    this.insurerModelProvider = insurerModelProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public GetSelectedPolicyUseCaseImpl get() {
    // Arguments are evaluated left to right: storage, then insurer model, then network config; an
    // exception from an earlier provider leaves the later ones untouched.
    return newInstance(localStorageProvider.get(), insurerModelProvider.get(), networkConfigProvider.get());
  }

  public static GetSelectedPolicyUseCaseImpl_Factory create(
      Provider<Nb2bLocalStorage> localStorageProvider, Provider<InsurerModel> insurerModelProvider,
      Provider<Nb2bNetworkConfig> networkConfigProvider) {
    return new GetSelectedPolicyUseCaseImpl_Factory(localStorageProvider, insurerModelProvider, networkConfigProvider);
  }

  /**
   * Storage comes first here, which differs from SaveSelectedPolicyUseCaseImpl_Factory, where the
   * insurer model comes first; each factory follows its own constructor's order.
   */
  public static GetSelectedPolicyUseCaseImpl newInstance(Nb2bLocalStorage localStorage,
      InsurerModel insurerModel, Nb2bNetworkConfig networkConfig) {
    return new GetSelectedPolicyUseCaseImpl(localStorage, insurerModel, networkConfig);
  }
}
