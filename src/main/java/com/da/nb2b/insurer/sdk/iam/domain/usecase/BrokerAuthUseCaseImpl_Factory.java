/*
 * Supplies BrokerAuthUseCaseImpl instances for injection by combining four dependencies: the IAM
 * repository, the broker repository, the insurer model and the network config. The constructor and
 * create only keep the providers, and nothing is fetched until get runs. Each get call passes the
 * four freshly resolved values through newInstance, which builds a new use case.
 */
package com.da.nb2b.insurer.sdk.iam.domain.usecase;

import com.welvizo.insurer.sdk.model.InsurerModel;
import com.da.nb2b.insurer.sdk.config.Nb2bNetworkConfig;
import com.da.nb2b.insurer.sdk.iam.domain.repository.BrokerRepository;
import com.da.nb2b.insurer.sdk.iam.domain.repository.IamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrokerAuthUseCaseImpl_Factory implements Factory<BrokerAuthUseCaseImpl> {
  private final Provider<IamRepository> authRepositoryProvider;

  private final Provider<BrokerRepository> brokerRepositoryProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  private final Provider<Nb2bNetworkConfig> networkConfigProvider;

  public BrokerAuthUseCaseImpl_Factory(Provider<IamRepository> authRepositoryProvider,
      Provider<BrokerRepository> brokerRepositoryProvider,
      Provider<InsurerModel> insurerModelProvider,
      Provider<Nb2bNetworkConfig> networkConfigProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.brokerRepositoryProvider = brokerRepositoryProvider;
    this.insurerModelProvider = insurerModelProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public BrokerAuthUseCaseImpl get() {
    // Providers are read left to right, in the order of the constructor parameters. If one of them
    // throws, the later ones are not queried and no use case is built.
    return newInstance(authRepositoryProvider.get(), brokerRepositoryProvider.get(), insurerModelProvider.get(), networkConfigProvider.get());
  }

  public static BrokerAuthUseCaseImpl_Factory create(
      Provider<IamRepository> authRepositoryProvider,
      Provider<BrokerRepository> brokerRepositoryProvider,
      Provider<InsurerModel> insurerModelProvider,
      Provider<Nb2bNetworkConfig> networkConfigProvider) {
    return new BrokerAuthUseCaseImpl_Factory(authRepositoryProvider, brokerRepositoryProvider, insurerModelProvider, networkConfigProvider);
  }

  /**
   * Takes the four values directly and touches no provider, so code that already holds them can
   * build the use case without a factory instance.
   */
  public static BrokerAuthUseCaseImpl newInstance(IamRepository authRepository,
      BrokerRepository brokerRepository, InsurerModel insurerModel,
      Nb2bNetworkConfig networkConfig) {
    return new BrokerAuthUseCaseImpl(authRepository, brokerRepository, insurerModel, networkConfig);
  }
}
