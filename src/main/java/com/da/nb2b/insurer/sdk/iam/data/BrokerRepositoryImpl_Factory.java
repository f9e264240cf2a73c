/*
 * Supplies BrokerRepositoryImpl objects built from an ExternalBrokerService and a local storage.
 * The two providers stay unresolved until get, which queries each once, service first, and passes
 * the results to newInstance. Every call gives a new repository that holds whatever service and
 * storage instances the providers return.
 */
package com.da.nb2b.insurer.sdk.iam.data;

import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage;
import com.da.nb2b.insurer.sdk.membership.data.network.ExternalBrokerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrokerRepositoryImpl_Factory implements Factory<BrokerRepositoryImpl> {
  private final Provider<ExternalBrokerService> externalBrokerServiceProvider;

  private final Provider<Nb2bLocalStorage> localStorageProvider;

  public BrokerRepositoryImpl_Factory(
      Provider<ExternalBrokerService> externalBrokerServiceProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    this.externalBrokerServiceProvider = externalBrokerServiceProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public BrokerRepositoryImpl get() {
    return newInstance(externalBrokerServiceProvider.get(), localStorageProvider.get());
  }

  public static BrokerRepositoryImpl_Factory create(
      Provider<ExternalBrokerService> externalBrokerServiceProvider,
      Provider<Nb2bLocalStorage> localStorageProvider) {
    return new BrokerRepositoryImpl_Factory(externalBrokerServiceProvider, localStorageProvider);
  }

  /**
   * Parameter order is service then storage, matching the repository constructor. Callers holding
   * both values can build a repository here directly.
   */
  public static BrokerRepositoryImpl newInstance(ExternalBrokerService externalBrokerService,
      Nb2bLocalStorage localStorage) {
    return new BrokerRepositoryImpl(externalBrokerService, localStorage);
  }
}
